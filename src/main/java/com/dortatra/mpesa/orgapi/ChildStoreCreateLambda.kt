/*
 * Function object that hands each ChildStoreCreateOperatorPayloadDTO to
 * OrgApiLayer.childStoreCreate and returns its result directly.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreCreateOperatorPayloadDTO

class ChildStoreCreateLambda : (ChildStoreCreateOperatorPayloadDTO) -> Any {
    override fun invoke(data: ChildStoreCreateOperatorPayloadDTO)= OrgApiLayer.childStoreCreate(data)
}

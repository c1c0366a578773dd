/*
 * Takes the same payload as ChildStoreCreateLambda but routes it to
 * OrgApiLayer.childStoreCreateResource, then returns that call's result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreCreateOperatorPayloadDTO

class ChildStoreCreateResourceLambda : (ChildStoreCreateOperatorPayloadDTO) -> Any {
    override fun invoke(data: ChildStoreCreateOperatorPayloadDTO) = OrgApiLayer.childStoreCreateResource(data)
}

/*
 * Function object that forwards a ChildStoreChangeOperatorStatusPayloadDTO to
 * OrgApiLayer.childStoreChangeStatus and returns that call's non-null result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreChangeOperatorStatusPayloadDTO

class ChildStoreChangeStatusLambda : (ChildStoreChangeOperatorStatusPayloadDTO) -> Any {
    override fun invoke(data: ChildStoreChangeOperatorStatusPayloadDTO)= OrgApiLayer.childStoreChangeStatus(data)
}

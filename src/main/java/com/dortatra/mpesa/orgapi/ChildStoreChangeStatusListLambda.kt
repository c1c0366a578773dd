/*
 * Takes the same payload type as ChildStoreChangeStatusLambda but forwards it to
 * OrgApiLayer.childStoreChangeStatusList, and returns the result unchanged to the caller.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreChangeOperatorStatusPayloadDTO

class ChildStoreChangeStatusListLambda : (ChildStoreChangeOperatorStatusPayloadDTO) -> Any {
    override fun invoke(data: ChildStoreChangeOperatorStatusPayloadDTO) = OrgApiLayer.childStoreChangeStatusList(data)
}

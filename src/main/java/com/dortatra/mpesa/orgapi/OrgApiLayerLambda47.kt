/*
 * Holds a Resource from construction and passes it on each call, with the argument cast to
 * WithdrawToOtherBankVerificationPayloadDTO, to OrgApiLayer.withdrawVerificationResource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankVerificationPayloadDTO

class OrgApiLayerLambda47(val resource: Resource<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.withdrawVerificationResource(resource, p1 as WithdrawToOtherBankVerificationPayloadDTO)
}

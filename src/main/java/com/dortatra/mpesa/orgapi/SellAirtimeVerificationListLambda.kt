/*
 * Function object over SellAirtimeVerificationPayloadDTO that delegates to
 * OrgApiLayer.sellAirtimeVerificationList and returns that call's result unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeVerificationPayloadDTO

class SellAirtimeVerificationListLambda : (SellAirtimeVerificationPayloadDTO) -> Any {
    override fun invoke(data: SellAirtimeVerificationPayloadDTO) = OrgApiLayer.sellAirtimeVerificationList(data)
}

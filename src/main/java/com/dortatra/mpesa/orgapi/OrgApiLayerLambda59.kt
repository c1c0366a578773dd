/*
 * Casts its argument to DepositToCustomerVerificationPayloadDto and returns
 * OrgApiLayer.depositVerificationList's result; a null argument or one of another type fails the
 * cast.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationPayloadDto

class OrgApiLayerLambda59 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.depositVerificationList(p1 as DepositToCustomerVerificationPayloadDto)
    }
}

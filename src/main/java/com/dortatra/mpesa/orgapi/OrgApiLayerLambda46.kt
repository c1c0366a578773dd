/*
 * Casts its argument to WithdrawToOtherBankVerificationPayloadDTO and returns
 * OrgApiLayer.withdrawVerificationList's result; an argument of any other type makes the cast
 * throw.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.WithdrawToOtherBankVerificationPayloadDTO

class OrgApiLayerLambda46 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.withdrawVerificationList(p1 as WithdrawToOtherBankVerificationPayloadDTO)
    }
}

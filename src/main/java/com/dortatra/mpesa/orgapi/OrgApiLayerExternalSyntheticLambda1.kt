/*
 * Wraps OrgApiLayer.withdrawToBankConfirmationList as an untyped one-argument function.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankConfirmationPayloadDto

class OrgApiLayerExternalSyntheticLambda1 : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        // A null payload or one of another type fails the cast and throws.
        return OrgApiLayer.withdrawToBankConfirmationList(payload as WithdrawToBankConfirmationPayloadDto)
    }
}

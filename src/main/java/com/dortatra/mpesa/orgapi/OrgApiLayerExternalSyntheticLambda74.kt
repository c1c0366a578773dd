/*
 * Exposes OrgApiLayer.withdrawToOwnerConfirmationResponses as a Function1, casting each argument
 * to WithdrawToOwnerConfirmationPayloadDTO and returning the delegate's result unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda74 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.withdrawToOwnerConfirmationResponses(obj as WithdrawToOwnerConfirmationPayloadDTO)
    }
}

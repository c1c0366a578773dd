/*
 * Exposes OrgApiLayer.payBillConfirmationResponses as a Function1, casting each argument to
 * PayBillConfirmationPayloadDTO before delegating.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.PayBillConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda63 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.payBillConfirmationResponses(obj as PayBillConfirmationPayloadDTO)
    }
}

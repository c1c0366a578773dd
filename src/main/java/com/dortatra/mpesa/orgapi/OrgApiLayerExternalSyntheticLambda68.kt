/*
 * Exposes OrgApiLayer.businessDepositConfirmationResponses as a Function1 that holds no state,
 * casting its argument to BusinessDepositConfirmationPayloadDTO first.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.businessdeposit.BusinessDepositConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda68 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.businessDepositConfirmationResponses(obj as BusinessDepositConfirmationPayloadDTO)
    }
}

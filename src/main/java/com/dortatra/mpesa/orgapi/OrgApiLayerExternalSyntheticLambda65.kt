/*
 * Exposes OrgApiLayer.buyGoodsVerificationResponses as a Function1; a null argument or one that is
 * not BuyGoodsVerificationPayloadDTO makes the cast throw.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO

class OrgApiLayerExternalSyntheticLambda65 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.buyGoodsVerificationResponses(obj as BuyGoodsVerificationPayloadDTO)
    }
}

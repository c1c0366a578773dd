/*
 * Exposes OrgApiLayer.payTermLoanResponses as a Function1, casting its argument to
 * PayTermLoanPayloadDto before delegating.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.pay.PayTermLoanPayloadDto

class OrgApiLayerExternalSyntheticLambda72 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.payTermLoanResponses(obj as PayTermLoanPayloadDto)
    }
}

/*
 * Exposes OrgApiLayer.payTermLoanResource as a stateless Function1 that casts its argument to
 * PayTermLoanPayloadDto.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.pay.PayTermLoanPayloadDto

class OrgApiLayerExternalSyntheticLambda73 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return OrgApiLayer.payTermLoanResource(obj as PayTermLoanPayloadDto)
    }
}

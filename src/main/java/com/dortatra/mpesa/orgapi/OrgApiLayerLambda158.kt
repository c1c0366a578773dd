/*
 * Untyped function object passing its argument, cast to RequestTermLoanPayloadDto, to
 * OrgApiLayer.requestTermLoan and returning its result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanPayloadDto

class OrgApiLayerLambda158 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: RequestTermLoanPayloadDto = p1 as RequestTermLoanPayloadDto;
        return OrgApiLayer.requestTermLoan(dto)
    }
}

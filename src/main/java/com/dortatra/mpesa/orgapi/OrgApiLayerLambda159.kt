/*
 * Casts its untyped argument to RequestTermLoanPayloadDto and returns OrgApiLayer.sendTermLoan's
 * result; any other argument type fails the cast.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.request.RequestTermLoanPayloadDto

class OrgApiLayerLambda159 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: RequestTermLoanPayloadDto = p1 as RequestTermLoanPayloadDto;
        return OrgApiLayer.sendTermLoan(dto)
    }
}

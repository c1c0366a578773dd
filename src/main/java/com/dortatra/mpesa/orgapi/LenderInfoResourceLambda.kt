/*
 * Forwards a LenderInfoPayloadDto to OrgApiLayer.lenderInfoResource and returns that call's result
 * unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoPayloadDto

class LenderInfoResourceLambda : (LenderInfoPayloadDto) -> Any {
    override fun invoke(data: LenderInfoPayloadDto) = OrgApiLayer.lenderInfoResource(data)
}

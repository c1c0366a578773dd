/*
 * Function object that forwards a LenderInfoPayloadDto to OrgApiLayer.lenderInfo and returns its
 * result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.termloans.lenderinfo.LenderInfoPayloadDto

class LenderInfoLambda : (LenderInfoPayloadDto) -> Any {
    override fun invoke(data: LenderInfoPayloadDto) = OrgApiLayer.lenderInfo(data)
}

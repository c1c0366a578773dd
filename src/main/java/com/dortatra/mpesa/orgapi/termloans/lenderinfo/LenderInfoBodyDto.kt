/*
 * Builds the lender-info request: the shared token, msisdn and deviceType go to GenericBody, while
 * shortCode, operatorId and the nested lender id are added here.
 */
package com.dortatra.mpesa.orgapi.termloans.lenderinfo

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

internal class LenderInfoBodyDto(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("lenderInfo")
    val lenderInfo: LenderInfoBody
) : GenericBody(token = token, msisdn = msisdn, deviceType = deviceType)

/*
 * Request body that BIReportingServiceDefinition.sendEvents posts, wrapping an EventInformationDto
 * with GenericBody credentials.
 */
package com.dortatra.mpesa.orgapi.bireporting

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * eventInformation serializes as insertEventsRequest; msisdn, shortCode and operatorId are
 * nullable.
 */
class BIBodyDto(
    token: String,
    msisdn: String?,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String?,
    @SerializedName("operatorId") val operatorId: String?,
    @SerializedName("insertEventsRequest") val eventInformation: EventInformationDto,
) : GenericBody(token = token, msisdn = msisdn, deviceType = deviceType)

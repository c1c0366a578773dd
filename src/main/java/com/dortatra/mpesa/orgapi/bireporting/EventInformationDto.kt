/*
 * Groups a device string with a batch of BI events; biEvents defaults to empty.
 */
package com.dortatra.mpesa.orgapi.bireporting

import com.google.gson.annotations.SerializedName

class EventInformationDto(
    @SerializedName("userDevice") val userDevice: String,
    @SerializedName("biEvents") val biEvents: List<BIEventsDto> = emptyList()
)

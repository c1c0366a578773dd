/*
 * Holds one field, so the whole answer reduces to the plain result under "insertEventsResponse",
 * with no data of its own.
 */
package com.dortatra.mpesa.orgapi.bireporting

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/** Answer of the BI events request: the result of inserting the events, read from "insertEventsResponse". */
class BIPayloadDto : GlobalResponseDTO() {
    @SerializedName("insertEventsResponse")
    var insertEventsResponse: BaseResponseDTO? = null

    override fun toString(): String = "BIPayloadDto(insertEventsResponse=$insertEventsResponse)"
}

/*
 * Request body for changing an announcement's publish status. Token, msisdn and device type are
 * handed to GenericBody rather than stored here, and the announcementStatus property is written
 * under the JSON key publishAnnouncementStatus.
 */
package com.dortatra.mpesa.orgapi.announcements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

internal class AnnouncementUpdateBodyDto(
    token: String,
    msisdn: String,
    deviceType : String,
    
    @SerializedName("shortCode")
    val shortCode: String = "",
    
    @SerializedName("operatorId")
    val operatorId: String = "",
    
    @SerializedName("publishAnnouncementStatus")
    val announcementStatus: AnnouncementStatus
) : GenericBody(token = token, msisdn = msisdn, deviceType = deviceType)

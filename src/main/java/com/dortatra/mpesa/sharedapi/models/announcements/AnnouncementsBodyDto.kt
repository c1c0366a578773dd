/*
 * Announcements request body that hands token, msisdn and deviceType to GenericBody and adds
 * optional shortCode and operatorId, which stay null unless given.
 */
package com.dortatra.mpesa.sharedapi.models.announcements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class AnnouncementsBodyDto(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String? = null,
    @SerializedName("operatorId")
    val operatorId: String? = null
) : GenericBody(token, msisdn, deviceType = deviceType)

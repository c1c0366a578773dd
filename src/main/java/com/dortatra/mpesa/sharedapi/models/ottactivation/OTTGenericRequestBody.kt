/*
 * Base request body that adds the SIM fields iccid and imsi to GenericBody; Gson serializes them
 * together with the inherited fields.
 */
package com.dortatra.mpesa.sharedapi.models.ottactivation

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

open class OTTGenericRequestBody(token: String, msisdn: String, deviceType: String, @SerializedName("iccid") val iccid: String, @SerializedName("imsi") val imsi: String) : GenericBody(token, msisdn, deviceType = deviceType)

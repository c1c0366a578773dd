/*
 * Defines a Gson-serialized request body that passes token and device type up to GenericBody and
 * adds shortCode, operatorId and a nested automaticSettlement object.
 */
package com.dortatra.mpesa.orgapi.automaticsettlements.dtos.update

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class UpdateAutomaticSettlementBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode") val shortCode: String,
    @SerializedName("operatorId")val operatorId: String,
    @SerializedName("automaticSettlement") val automaticSettlement: AutomaticSettlementData,
) :GenericBody(token=token, deviceType = deviceType) {

     /**
      * Only operation is required; the other four fields default to null, and Gson leaves null
      * fields out of its JSON under its default settings.
      */
     data class AutomaticSettlementData(
         @SerializedName("operation")val operation: String,
         @SerializedName("settlementType")val settlementType: String ?= null,
         @SerializedName("scheduleType")val scheduleType: String ?= null,
         @SerializedName("scheduleDay") val scheduleDay: String ?= null,
         @SerializedName("scheduleTime")val scheduleTime: String ?= null
     )

}

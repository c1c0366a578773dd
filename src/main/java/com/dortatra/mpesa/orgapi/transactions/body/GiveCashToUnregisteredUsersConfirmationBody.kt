/*
 * Holds the request data that confirms a give-cash transaction to unregistered users, carrying the
 * pin and confirmation details; Gson names each field by its SerializedName key.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * token, msisdn and deviceType are not kept as properties here; the first two go positionally to
 * GenericBody, deviceType by name.
 */
class GiveCashToUnregisteredUsersConfirmationBody(
    token:String,
    msisdn:String,
    deviceType:String,
    @SerializedName("operatorId")
    val operatorId:String,
     @SerializedName("operatorType")
    val operatorType:String?,
    @SerializedName("shortCode")
    val shortCode:String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("giveCashConfirmation")
    val giveCashConfirmation: GiveCashConfirmation
):GenericBody(
    token,
    msisdn,
    deviceType = deviceType,
)

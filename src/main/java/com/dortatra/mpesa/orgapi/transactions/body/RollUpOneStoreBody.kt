package com.dortatra.mpesa.orgapi.transactions.body

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.google.gson.annotations.SerializedName

/**
 * Body of the roll up of one store's money to the head office, started by the head office.
 */
class RollUpOneStoreBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("requesterMsisdn")
    val requesterMsisdn: String?,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("rollUpStore")
    val rollUpStore: RollUpStoreHOInitiated,
    @SerializedName("enrichedTransactionDetails")
    val enrichedTransactionDetails: EnrichedTransactionDetails? = null
) : GenericBody(token, msisdn, deviceType = deviceType)

/*
 * Carries the request fields that confirm moving money between accounts; Gson writes each property
 * under its SerializedName key.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin

/**
 * GenericBody gets only token and deviceType by name, so any of its parameters not passed here,
 * msisdn included, must fall back to their defaults.
 */
class MoveMoneyBetweenAccountsConfirmationBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("operatorType")
    val operatorType: String?,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("moveMoneyConfirmation")
    val moveMoneyConfirmation: MoveMoneyConfirmation
) : GenericBody(
    token = token,
    deviceType = deviceType,
)

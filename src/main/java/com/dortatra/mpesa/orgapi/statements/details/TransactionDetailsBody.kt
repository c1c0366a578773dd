/*
 * Request body for a single transaction's details: token and device type go to GenericBody, and
 * short code, operator and lookup info use fixed JSON keys.
 */
package com.dortatra.mpesa.orgapi.statements.details

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class TransactionDetailsBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("transactionDetails")
    val transactionDetails: TransactionDetailsInfo,
) :
    GenericBody(token, deviceType = deviceType)

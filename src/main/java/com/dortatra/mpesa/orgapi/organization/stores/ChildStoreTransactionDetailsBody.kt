package com.dortatra.mpesa.orgapi.organization.stores

import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsInfo
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.google.gson.annotations.SerializedName

/** Body of the request for one transaction of a child store ([storeShortCode]). */
class ChildStoreTransactionDetailsBody(
    token: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("storeShortCode")
    val storeShortCode: String,
    @SerializedName("transactionDetails")
    val transactionDetails: TransactionDetailsInfo
) : GenericBody(token = token, deviceType = deviceType)

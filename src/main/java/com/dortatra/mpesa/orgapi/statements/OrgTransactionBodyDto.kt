/*
 * Request body sent by fetchStatements: token and device type go to GenericBody, while short code,
 * operator and the transactions container are serialised under fixed JSON keys.
 */
package com.dortatra.mpesa.orgapi.statements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

open class OrgTransactionBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("transactions")
    val transactions: OrgTransactionsContainer,
) : GenericBody(token, deviceType = deviceType)

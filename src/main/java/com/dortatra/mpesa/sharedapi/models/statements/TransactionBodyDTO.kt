/*
 * Request body for transaction statements. GenericBody carries the token, the optional msisdn and
 * deviceType, and the transactions field nests as {"transactions":{"filter":{"limit":…,"date":…}}}
 * through TransactionsContainer and FilterContainer.
 */
package com.dortatra.mpesa.sharedapi.models.statements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class TransactionBodyDTO(
    token: String,
    msisdn: String? = null,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String? = null,
    @SerializedName("operatorId")
    val operatorId: String? = null,
    @SerializedName("transactions")
    val transactions: TransactionsContainer
) : GenericBody(token, msisdn = msisdn, deviceType = deviceType)

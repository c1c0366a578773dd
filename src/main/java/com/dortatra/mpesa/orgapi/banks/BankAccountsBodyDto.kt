package com.dortatra.mpesa.orgapi.banks

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Class containing the [getBankAccountsList] body fields for API call
 */
class BankAccountsBodyDto(
    token: String,
    deviceType: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String
): GenericBody(token = token, deviceType = deviceType)

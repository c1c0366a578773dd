/*
 * Builds the request that checks a withdrawal to another bank. Token, msisdn and deviceType are
 * passed to GenericBody, and Gson writes the remaining properties under their SerializedName keys.
 * Only requesterMsisdn may be null.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.google.gson.annotations.SerializedName

/** Body of the withdraw to another bank verification: the bank organisation, account and amount. */
class WithdrawToOtherBankVerificationBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("requesterMsisdn")
    val requesterMsisdn: String?,
    @SerializedName("withdrawToOtherBank")
    val withdrawToOtherBank: WithdrawToOtherBank
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * The withdrawal itself, under withdrawToOtherBank. The amount is kept as text in the given
     * currency and sent as the caller formats it.
     */
    class WithdrawToOtherBank(
        @SerializedName("receiver")
        val receiver: String,
        @SerializedName("accountNumber")
        val accountNumber: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String
    )
}

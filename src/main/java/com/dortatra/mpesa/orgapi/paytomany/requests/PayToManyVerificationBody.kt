/*
 * Builds the pay-to-many verification request: token, customer msisdn and device type go to
 * GenericBody, operator id, short code and requester msisdn are top-level fields, and receiver,
 * amount and currency are nested under "payMany".
 */
package com.dortatra.mpesa.orgapi.paytomany.requests

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class PayToManyVerificationBody(
    token: String,
    deviceType: String,
    customerMsisdn: String,
    receiverMsisdn: String,
    amount: String,
    currency: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("shortCode")
    val shortCode : String,
    @SerializedName("requesterMsisdn")
    val requesterMsisdn: String?,

    ) : GenericBody(token, customerMsisdn, deviceType = deviceType) {

    /**
     * Built once at construction; receiverMsisdn, amount and currency are not stored as fields, so
     * they appear in JSON only inside this object.
     */
    @SerializedName("payMany")
    val data: PayToManyVerificationData =
        PayToManyVerificationData(receiverMsisdn, amount, currency)

    data class PayToManyVerificationData(
        @SerializedName("receiver")
        val receiver: String,

        @SerializedName("amount")
        val amount: String,

        @SerializedName("currency")
        val currency: String
    )
}

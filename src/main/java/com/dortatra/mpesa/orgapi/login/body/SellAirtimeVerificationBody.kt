/*
 * Builds the JSON that asks the server to check an airtime sale before it is made. Gson writes the
 * token and device type held by GenericBody beside the fields declared here. The requester's
 * number goes in requesterMsisdn, and GenericBody's own msisdn keeps its default because this call
 * does not pass it.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.dortatra.mpesa.commons.model.hakikisha.RequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.google.gson.annotations.SerializedName

/** Body of the airtime sale verification: the customer, the amount, and the name resolution asked. */
class SellAirtimeVerificationBody(
    token: String,
    deviceType: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("orgShortCode")
    val orgShortCode: String,
    @SerializedName("requesterMsisdn")
    val requesterMsisdn: String?,
    @SerializedName("sellCustomerAirtime")
    val sellCustomerAirtime: SellAirtimePaymentValidation,
    @SerializedName("nameResolution")
    val nameResolution: RequestNameResolution
) : GenericBody(token, deviceType = deviceType) {

    /**
     * amount is sent as text and not as a number, so the string the caller builds, such as "100",
     * goes out unchanged.
     */
    class SellAirtimePaymentValidation(
        @SerializedName("customerMsisdn")
        val customerMsisdn: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("currency")
        val currency: String
    )
}

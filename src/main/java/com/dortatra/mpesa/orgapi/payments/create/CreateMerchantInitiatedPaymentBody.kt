/*
 * Builds the request body that asks a customer to pay. GenericBody takes the token, the optional
 * phone number and the device type, and this class adds the store's short code, the operator and
 * the payment details under the createMerchantInitiatedPayment key. The payment carries the
 * validation id from an earlier check, along with the customer's number and name, the till, the
 * amount and the currency.
 */
package com.dortatra.mpesa.orgapi.payments.create

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Body of the merchant initiated payment request: the store and operator asking and the payment
 * asked from the customer.
 */
class CreateMerchantInitiatedPaymentBody(
    token: String,
    msisdn: String?,
    deviceType: String,
    shortCode: String,
    operatorId: String,
    createMerchantInitiatedPaymentInfoBody: CreateMerchantInitiatedPaymentInfoBody
) : GenericBody(token = token, msisdn = msisdn, deviceType = deviceType) {

    @SerializedName("shortCode")
    val shortCode: String = shortCode

    @SerializedName("operatorId")
    val operatorId: String = operatorId

    /**
     * The property name differs from the JSON key; Gson writes the field under the annotated key.
     */
    @SerializedName("createMerchantInitiatedPayment")
    val createMerchantInitiatedPaymentInfoBody: CreateMerchantInitiatedPaymentInfoBody =
        createMerchantInitiatedPaymentInfoBody

    /** The payment asked from the customer, after its validation. */
    class CreateMerchantInitiatedPaymentInfoBody(
        @SerializedName("validationId")
        val validationId: String,

        @SerializedName("customerMsisdn")
        val customerMsisdn: String,

        @SerializedName("tillNumber")
        val tillNumber: String,

        @SerializedName("amount")
        val amount: String,

        @SerializedName("currency")
        val currency: String,

        @SerializedName("firstName")
        val firstName: String,

        @SerializedName("lastName")
        val lastName: String
    )
}

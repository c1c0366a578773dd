/*
 * Models the answer Gson reads for a smart card's subscription, nested as payload, then operation
 * result, then data, then customer and subscription. Only the two outer holders can be null. Every
 * inner field starts at an empty string, a fresh object or an empty list. Gson keeps these
 * defaults for missing keys because each class has a no-argument constructor.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the DSTV subscription request: [dstvInfoResponse] holds the operation result, whose
 * data is the customer and the package and add-ons the smart card has.
 */
class DstvInfoPayloadDto : GlobalResponseDTO() {

    /**
     * Null when the answer has no dstvInfoResponse key.
     */
    @SerializedName("dstvInfoResponse")
    var dstvInfoResponse: DstvInfoResponse? = null

    override fun toString(): String = "DstvInfoPayloadDto(${super.toString()}, dstvInfoResponse=$dstvInfoResponse)"

    /** The operation result of the request. */
    class DstvInfoResponse : BaseResponseDTO() {
        /**
         * Null when the result has no data, so check it before reading the customer or
         * subscription.
         */
        @SerializedName("data")
        var data: Data? = null

        override fun toString(): String = "DstvInfoResponse(${super.toString()}, data=$data)"
    }

    /** The customer and the subscription of the smart card. */
    class Data {
        @SerializedName("customerDetails")
        var customerDetails: CustomerDetails = CustomerDetails()

        @SerializedName("subscription")
        var subscription: Subscription = Subscription()

        override fun toString(): String = "Data(customerDetails=$customerDetails, subscription=$subscription)"
    }

    /** The subscriber. */
    class CustomerDetails {
        @SerializedName("customerName")
        var customerName: String = ""

        override fun toString(): String = "CustomerDetails(customerName=$customerName)"
    }

    /** The package and the add-ons the smart card has now. */
    class Subscription {
        @SerializedName("currentPackage")
        var currentPackage: DstvPackage = DstvPackage()

        /**
         * Stays empty, not null, when the key is missing, so callers can iterate without a check.
         */
        @SerializedName("currentAddOns")
        var currentAddOns: List<DstvPackage> = emptyList()

        override fun toString(): String = "Subscription(currentPackage=$currentPackage, currentAddOns=$currentAddOns)"
    }

    /** A DSTV package or add-on. */
    class DstvPackage {
        @SerializedName("code")
        var code: String = ""

        @SerializedName("description")
        var description: String = ""

        /**
         * The price is kept as text exactly as the server sends it, and no number is parsed here.
         */
        @SerializedName("price")
        var price: String = ""

        override fun toString(): String = "DstvPackage(code=$code, description=$description, price=$price)"
    }
}

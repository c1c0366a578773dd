/*
 * Describes the JSON of a utility's package list for Gson: the envelope, the operation result,
 * then the order id and its offers. Each offer carries its code, name, amount and currency as
 * text, and nothing here parses the amount. Unlike the DSTV lists, the offers have no empty
 * default.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the list of the packages a utility offers for a card: [packagesResponse] holds the
 * operation result, whose data is the order and its offers.
 */
class PayUtilitiesPackagesPayloadDto : GlobalResponseDTO() {

    /**
     * Named packagesResponse in code but read from the payUtilitiesPackagesResponse key.
     */
    @SerializedName("payUtilitiesPackagesResponse")
    var packagesResponse: PackagesResponse? = null

    override fun toString(): String = "PayUtilitiesPackagesPayloadDto(${super.toString()}, packagesResponse=$packagesResponse)"

    /** The operation result of the list. */
    class PackagesResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: Data? = null

        override fun toString(): String = "PackagesResponse(${super.toString()}, data=$data)"
    }

    /** The order the packages belong to, and the offers; [offers] stays null when absent. */
    class Data {
        @SerializedName("orderId")
        var orderId: String? = null

        /**
         * Null, not empty, when the key is absent, so callers must handle both null and an empty
         * list.
         */
        @SerializedName("offers")
        var offers: List<Offer>? = null

        override fun toString(): String = "Data(orderId=$orderId, offers=$offers)"
    }

    /** One package on offer. */
    class Offer {
        /**
         * The offer code is the only identifier an offer carries.
         */
        @SerializedName("offerCode")
        var offerCode: String? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("amount")
        var amount: String? = null

        @SerializedName("currency")
        var currency: String? = null

        override fun toString(): String = "Offer(offerCode=$offerCode, name=$name, amount=$amount, currency=$currency)"
    }
}

/*
 * Describes the JSON of the DSTV packages answer for Gson, level by level: the envelope, the
 * operation result and its data, then the packages and the add-ons, which share the Offers shape.
 * Nested objects and lists start as empty instances, so a key missing from the JSON reads as
 * empty. Only the operation result and its data stay null. Each toString includes the level below
 * it, so logging the envelope prints the whole tree.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the DSTV packages request: [dstvPackagesResponse] holds the operation result,
 * whose data is the packages and the add-ons a smart card can take.
 */
class DstvPackagesPayloadDto : GlobalResponseDTO() {

    /**
     * Null when the answer lacks this key; callers reach the packages through it and then through
     * data, and both are nullable.
     */
    @SerializedName("dstvPackagesResponse")
    var dstvPackagesResponse: DstvPackagesResponse? = null

    override fun toString(): String = "DstvPackagesPayloadDto(${super.toString()}, dstvPackagesResponse=$dstvPackagesResponse)"

    /** The operation result of the request. */
    class DstvPackagesResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: Data? = null

        override fun toString(): String = "DstvPackagesResponse(${super.toString()}, data=$data)"
    }

    /** The packages and the add-ons on offer. */
    class Data {
        @SerializedName("packages")
        var packages: Offers = Offers()

        @SerializedName("addOns")
        var addOns: Offers = Offers()

        override fun toString(): String = "Data(packages=$packages, addOns=$addOns)"
    }

    /** A list of packages and the periods they can be paid for. */
    class Offers {
        @SerializedName("subscriptionDetails")
        var subscriptionDetails: SubscriptionDetails = SubscriptionDetails()

        /**
         * Entries use the package type of the DSTV info answer, so both answers share one package
         * model.
         */
        @SerializedName("packagesList")
        var packagesList: List<DstvInfoPayloadDto.DstvPackage> = emptyList()

        override fun toString(): String = "Offers(subscriptionDetails=$subscriptionDetails, packagesList=$packagesList)"
    }

    /** The unit of the periods ([config], e.g. a month) and the numbers of it on offer. */
    class SubscriptionDetails {
        @SerializedName("config")
        var config: String? = null

        @SerializedName("options")
        var options: List<String> = emptyList()

        override fun toString(): String = "SubscriptionDetails(config=$config, options=$options)"
    }
}

/*
 * Holds the JSON answer that lists the bundles on sale, filled by Gson through the @SerializedName
 * keys. The payload holds an operation result whose data carries two flat lists: the bundles and
 * their display categories. The two lists are linked only by BundleDto.categoryType being equal to
 * BundleCategoryDto.type, so grouping bundles under categories is left to the caller, for instance
 * a ListPackagesDataTransformation that receives the data object. Each bundle lists its payment
 * options, and prices arrive as text, so parsing amounts also falls to the caller.
 */
package com.dortatra.mpesa.orgapi.packages.list

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the list of the data and voice packages the organisation sells: [listBundles]
 * holds the operation result, whose data is the bundles and the categories they are shown in.
 */
class ListPackagesPayloadDto : GlobalResponseDTO() {

    @SerializedName("listBundlesResponse")
    var listBundles: ListBundlesResponse? = null

    /**
     * Puts the text of the GlobalResponseDTO part before the list.
     */
    override fun toString(): String = "ListPackagesPayloadDto(${super.toString()}, listBundles=$listBundles)"

    /** The operation result of the list. */
    class ListBundlesResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: ListBundlesResponseData? = null

        override fun toString(): String = "ListBundlesResponse(${super.toString()}, data=$data)"
    }

    /** The bundles on sale and the categories, in the order they are shown. */
    class ListBundlesResponseData {
        /**
         * Empty when the key is absent, so iterating needs no null check; categories work the same
         * way.
         */
        @SerializedName("bundles")
        var bundles: List<BundleDto> = emptyList()

        @SerializedName("categories")
        var categories: List<BundleCategoryDto> = emptyList()

        override fun toString(): String = "ListBundlesResponseData(bundles=$bundles, categories=$categories)"
    }

    /** A category of bundles; [type] is the [BundleDto.categoryType] of its bundles. */
    class BundleCategoryDto {
        @SerializedName("name")
        var name: String = ""

        /**
         * Equal to the categoryType of the bundles in this category; a category whose type no
         * bundle carries stays empty.
         */
        @SerializedName("type")
        var type: String = ""

        @SerializedName("description")
        var description: String = ""

        @SerializedName("section")
        var section: String = ""

        @SerializedName("color")
        var color: String = ""

        @SerializedName("iconUrl")
        var iconUrl: String? = null

        override fun toString(): String =
            "BundleCategoryDto(name=$name, type=$type, description=$description, section=$section, color=$color, iconUrl=$iconUrl)"
    }

    /** A bundle on sale, with the ways it can be paid for in [paymentInfo]. */
    class BundleDto {
        @SerializedName("externalId")
        var externalId: String = ""

        @SerializedName("description")
        var description: String? = null

        @SerializedName("categoryType")
        var categoryType: String = ""

        @SerializedName("iconUrl")
        var iconUrl: String? = null

        @SerializedName("renewable")
        var renewable: Boolean = false

        @SerializedName("type")
        var type: String? = null

        @SerializedName("validity")
        var validity: BundleValidityDto? = null

        @SerializedName("order")
        var order: Int = 0

        @SerializedName("profiles")
        var profiles: List<String> = emptyList()

        @SerializedName("chargeType")
        var chargeType: List<String> = emptyList()

        /**
         * Empty when absent; one bundle may be offered through several payment options, each with
         * its own amount.
         */
        @SerializedName("paymentInfo")
        var paymentInfo: List<BundlePaymentInfoDto> = emptyList()

        override fun toString(): String =
            "BundleDto(externalId=$externalId, description=$description, categoryType=$categoryType, iconUrl=$iconUrl, " +
                "renewable=$renewable, type=$type, validity=$validity, order=$order, profiles=$profiles, " +
                "chargeType=$chargeType, paymentInfo=$paymentInfo)"
    }

    /** How long a bundle lasts: [value] times [unit]. */
    class BundleValidityDto {
        /**
         * Kept as a Double, so a whole count such as 30 arrives as 30.0; no unit values are fixed
         * in this class.
         */
        @SerializedName("value")
        var value: Double? = null

        @SerializedName("unit")
        var unit: String? = null

        override fun toString(): String = "BundleValidityDto(value=$value, unit=$unit)"
    }

    /** One way of paying for a bundle. */
    class BundlePaymentInfoDto {
        @SerializedName("type")
        var type: String = ""

        /**
         * The price is kept as unparsed text; callers that convert it must handle text that is not
         * a number.
         */
        @SerializedName("amount")
        var amount: String = ""

        @SerializedName("description")
        var description: String? = null

        @SerializedName("name")
        var name: String = ""

        @SerializedName("bundleId")
        var bundleId: String = ""

        override fun toString(): String =
            "BundlePaymentInfoDto(type=$type, amount=$amount, description=$description, name=$name, bundleId=$bundleId)"
    }
}

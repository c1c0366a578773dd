package com.dortatra.mpesa.sharedapi.models.popularbusiness.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.StaticBusinessType
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

class PopularBusinessPayloadDto : GlobalResponseDTO() {
    @SerializedName("popularBusinessResponse")
    @JvmField var popularBusinessResponse: PopularBusinessDto? = null

    override fun toString(): String {
        return "{${super.toString()}, \"popularBusinessResponse\": $popularBusinessResponse}"
    }

    data class AdditionalInformationDto(
        @SerializedName("ussd")
        @JvmField var ussd: String? = null,
        @SerializedName("utilityPaymentType")
        @JvmField var utilityPaymentType: String? = null,
    )

    /**
     * businessName is read from either the "businessName" or the "name" key, so both response
     * shapes fill the same field.
     */
    data class BusinessDto(
        @SerializedName(value = "businessName", alternate = ["name"])
        var businessName: String? = null,
        @SerializedName("shortCode")
        var shortCode: String? = null,
        @SerializedName("billReference")
        var billReference: String? = null,
        @SerializedName("billReferencePrefix")
        var billReferencePrefix: String? = null,
        @SerializedName("businessPhotoURL")
        var businessPhotoURL: String? = null,
        @SerializedName("category")
        var category: String? = null,
        @SerializedName("amount")
        var ammount: String? = null,
        @SerializedName("currency")
        var currency: String? = null,
        @SerializedName("orgGroup")
        var orgGroup: String? = null,
        @SerializedName("paymentType")
        var paymentType: String? = null,
        @SerializedName("additionalInformation")
        var additionalInformation: AdditionalInformationDto? = null
    ) {
        /**
         * Builds the domain business. The index becomes sortPosition, so callers should pass the
         * item's position in the response list. A non-null
         * additionalInformation.utilityPaymentType wins over the top-level paymentType. Name,
         * short code, bill reference and category fall back to "", while the other fields stay
         * null when absent.
         */
        fun to(index: Int): PopularBusinessesData.Business =
            PopularBusinessesData.Business(
                businessName = businessName ?: "",
                shortCode = shortCode ?: "",
                billReference = billReference ?: "",
                billReferencePrefix = billReferencePrefix,
                businessPhotoURL = businessPhotoURL,
                category = category ?: "",
                orgGroup = orgGroup,
                amount = ammount,
                currency = currency,
                sortPosition = index,
                ussd = additionalInformation?.ussd,
                paymentType = additionalInformation?.utilityPaymentType ?: paymentType,
            )
    }

    data class CategoryDto(
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("name")
        var name: List<NameDto>? = null
    ) {
        /**
         * A category with no names maps to an empty names list.
         */
        fun to(index: Int): PopularBusinessesData.Category =
            PopularBusinessesData.Category(
                type = type ?: "",
                name = name?.map { it.to() } ?: listOf(),
                sortPosition = index,
            )
    }

    data class NameDto(
        @SerializedName("languageCode")
        @JvmField var languageCode: String = "",
        @SerializedName("value")
        @JvmField var value: String = ""
    ) {
        fun to(): PopularBusinessesData.Category.Name =
            PopularBusinessesData.Category.Name(
                languageCode = languageCode,
                value = value,
            )
    }

    data class OrgGroup(
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("entityNumber")
        var entityNumber: String? = null,
        @SerializedName("photoURL")
        var photoURL: String? = null,
        @SerializedName("name")
        var name: String? = null
    ) {
        fun to(index: Int): PopularBusinessesData.Group = PopularBusinessesData.Group(
            type = type ?: "",
            name = name ?: "",
            entityNumber = entityNumber ?: "",
            photoURL = photoURL ?: "",
            sortPosition = index
        )
    }

    data class PopularBusinessData(
        @SerializedName("businesses")
        @JvmField var businesses: List<BusinessDto>? = null,
        @SerializedName("categories")
        @JvmField var categories: List<CategoryDto>? = null,
        @SerializedName("orgGroups")
        @JvmField var group: List<OrgGroup>? = null,
        @SerializedName("staticBusinesses")
        @JvmField var staticBusiness: List<StaticBusiness>? = null
    ) {
        /**
         * Each list is mapped independently, and every item's index is its position in its own
         * server list. For example, businesses [A, B] give sortPosition 0 and 1. A missing list
         * becomes an empty list, never null.
         */
        fun to(): PopularBusinessesData =
            PopularBusinessesData(
                businesses = businesses?.mapIndexed { index, business -> business.to(index) }
                    ?: listOf(),
                categories = categories?.mapIndexed { index, category -> category.to(index) }
                    ?: listOf(),
                groups = group?.mapIndexed { index, orgGroup -> orgGroup.to(index) } ?: listOf(),
                staticBusinesses = staticBusiness?.mapIndexed { index, item -> item.to(index) }
                    ?: listOf(),
            )
    }

    class PopularBusinessDto : BaseResponseDTO() {
        @SerializedName("data")
        @JvmField var data: PopularBusinessData? = null
        /**
         * Only data is printed. Fields inherited from BaseResponseDTO are left out.
         */
        override fun toString(): String = "{$data}"
        fun to(): PopularBusinessesData? = data?.to()

        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    data class StaticBusiness(
        @SerializedName("type")
        @JvmField var type: String? = null,
        @SerializedName("shortCode")
        @JvmField var shortCode: String? = null
    ) {
        /**
         * photoUrl is always "" here because this DTO carries no photo field. The raw type
         * string is resolved through StaticBusinessType.from.
         */
        fun to(index: Int): PopularBusinessesData.StaticBusiness =
            PopularBusinessesData.StaticBusiness(
                type = StaticBusinessType.from(type),
                shortCode = shortCode ?: "",
                photoUrl = "",
                sortPosition = index
            )
    }

    /**
     * Returns null when either popularBusinessResponse or its data is missing. An empty result
     * with no businesses is still non-null.
     */
    fun to(): PopularBusinessesData? = popularBusinessResponse?.to()

    /** Same as [readGlobalResponseField]: the reader of this response calls it for the fields that are not its own. */
    @Throws(java.io.IOException::class)
    fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readGlobalResponseField(gson, reader, fieldId)
}

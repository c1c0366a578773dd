/*
 * Holds the JSON answer that lists a store's till numbers, filled by Gson through the
 * @SerializedName keys: the payload holds an operation result whose data holds the list of till
 * entries. No conversion method is given here, so callers read the chain
 * listOrganizationTillNumbersResponseDto, data, tillNumbers themselves. They must handle null at
 * each step, because every link and every entry field is nullable.
 */
package com.dortatra.mpesa.orgapi.organization.tillnumbers

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Answer of the till numbers request: the till numbers of the store, read from
 * "listOrganizationTillNumbersResponse".
 */
class TillNumbersListPayloadDto : GlobalResponseDTO() {

    /**
     * The Kotlin name differs from the JSON key; Gson matches the field by the annotation.
     */
    @SerializedName("listOrganizationTillNumbersResponse")
    var listOrganizationTillNumbersResponseDto: TillNumbersListResponseDto? = null

    /** The till numbers result. */
    class TillNumbersListResponseDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: TillNumbersListData? = null

        override fun toString(): String = "TillNumbersListResponseDto(data=$data, status=$status)"
    }

    /** The till numbers, in the order the server gives them (the first one is the main one). */
    class TillNumbersListData {
        /**
         * Null when the key is absent; an empty list means the answer carried no tills.
         */
        @SerializedName("tillNumbers")
        var tillNumbers: List<TillNumberDto>? = null

        override fun toString(): String = "TillNumbersListData(tillNumbers=$tillNumbers)"
    }

    /** One till number and the phone number it notifies. */
    data class TillNumberDto(
        @SerializedName("tillNumber")
        var tillNumber: String? = null,
        @SerializedName("msisdn")
        var msisdn: String? = null
    )

    override fun toString(): String =
        "TillNumbersListPayloadDto(listOrganizationTillNumbersResponseDto=$listOrganizationTillNumbersResponseDto)"
}

/*
 * Reads the answer of the operator details request, where the property names differ from the keys.
 * The payload's data holds the response, and that response's operator holds the key "data". A
 * caller therefore goes through payload.data.operator, with a null check at each step.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Answer of the operator details request: the details of one operator of the organisation, read
 * from "orgOperatorDetailsResponse".
 */
class OrgOperatorDetailsPayloadDTO : GlobalResponseDTO() {

    @SerializedName("orgOperatorDetailsResponse")
    var data: OperatorDetailsDataDTO? = null

    /** The details result; [operator] is null when the answer carries none. */
    class OperatorDetailsDataDTO : BaseResponseDTO() {
        /**
         * The key "data" lands in a property named operator, so Gson finds it only through this
         * annotation.
         */
        @SerializedName("data")
        var operator: OperatorDetailsDTO? = null

        /** One operator as the server describes it; every field may be absent. */
        class OperatorDetailsDTO {
            @SerializedName("operatorId")
            var operatorId: String? = null
            @SerializedName("shortCode")
            var shortCode: String? = null
            @SerializedName("firstName")
            var firstName: String? = null
            @SerializedName("middleName")
            var middleName: String? = null
            @SerializedName("lastName")
            var lastName: String? = null
            @SerializedName("status")
            var status: String? = null
            @SerializedName("dateOfBirth")
            var dateOfBirth: String? = null
            @SerializedName("operatorPicture")
            var operatorPicture: String? = null
            @SerializedName("contactNumber")
            var contactNumber: String? = null
            @SerializedName("nationality")
            var nationality: String? = null
            @SerializedName("gender")
            var gender: String? = null
            /**
             * The key here is "identity", not identificationDocuments as in CreateOperator. The
             * list is null when the key is absent, which differs from an empty list.
             */
            @SerializedName("identity")
            var identity: List<IdentificationDocument>? = null
            /**
             * Defaults to false, so an answer without isPrimary reads as a non-primary operator.
             */
            @SerializedName("isPrimary")
            var isPrimary: Boolean = false
            @SerializedName("role")
            var role: String? = null
            @SerializedName("operatorLanguage")
            var operatorLanguage: String? = null

            /**
             * Prints only the id, short code, status and role; names, birth date, contact number
             * and identity documents stay out of the text.
             */
            override fun toString(): String =
                "OperatorDetailsDTO(operatorId=$operatorId, shortCode=$shortCode, status=$status, role=$role)"
        }

        override fun toString(): String = "OperatorDetailsDataDTO(operator=$operator, status=$status)"
    }

    /**
     * Unlike the other payloads here, it leaves out GlobalResponseDTO's own text.
     */
    override fun toString(): String = "OrgOperatorDetailsPayloadDTO(data=$data)"
}

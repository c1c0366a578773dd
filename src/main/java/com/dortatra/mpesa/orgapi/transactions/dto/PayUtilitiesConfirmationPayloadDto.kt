/*
 * Describes the JSON of the utility payment confirmation for Gson: the envelope, the operation
 * result, then the transaction id and its statement category. Everything below the envelope is
 * nullable, so readers null-check at each level.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to the confirmation of a utility (or DSTV) payment: [confirmationResponse] holds the
 * operation result, whose data is the transaction.
 */
class PayUtilitiesConfirmationPayloadDto : GlobalResponseDTO() {

    /**
     * The property name differs from the JSON key; renaming the key means changing this
     * annotation, not the property.
     */
    @SerializedName("payUtilitiesConfirmationResponse")
    var confirmationResponse: ConfirmationResponse? = null

    override fun toString(): String =
        "PayUtilitiesConfirmationPayloadDto(${super.toString()}, confirmationResponse=$confirmationResponse)"

    /** The operation result of the confirmation. */
    class ConfirmationResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: Data? = null

        override fun toString(): String = "ConfirmationResponse(${super.toString()}, data=$data)"
    }

    /** The transaction of the payment and its statement category. */
    class Data {
        @SerializedName("transactionId")
        var transactionId: String? = null

        /**
         * Deserialised into the statements model's Category type; null when the key is absent.
         */
        @SerializedName("category")
        var category: Category? = null

        override fun toString(): String = "Data(transactionId=$transactionId, category=$category)"
    }
}

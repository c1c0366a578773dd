/*
 * Reads the float administration confirmation answer: Gson fills the nested result under
 * "floatAdministrationConfirmationResponse" and its data under "data", and the nested from() turns
 * that data into a Transaction. Only the transaction id reaches the Transaction; the data's own
 * status is read but not passed on.
 */
package com.dortatra.mpesa.orgapi.floatadministration

import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the float administration confirmation: the transaction the float move made.
 */
class FloatAdministrationConfirmationPayloadDto(
    @SerializedName("floatAdministrationConfirmationResponse")
    var floatAdministrationConfirmation: FloatAdministrationConfirmationDto? = null
) : GlobalResponseDTO() {

    /** The confirmation result. */
    class FloatAdministrationConfirmationDto(
        @SerializedName("data")
        var data: FloatAdministrationConfirmationData? = null
    ) : BaseResponseDTO() {
        /** The transaction made, or null when the answer carries none. */
        fun from(): Transaction? = data?.let { Transaction(it.transactionNumber, true) }

        /**
         * Here status is the inherited result status, not the status inside data.
         */
        override fun toString(): String = "FloatAdministrationConfirmationDto(data=$data, status=$status)"
    }

    /** The transaction number the server gave the payment, and its status. */
    data class FloatAdministrationConfirmationData(
        @SerializedName("transactionId")
        var transactionNumber: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    /**
     * Puts the text of the inherited fields ahead of the nested result.
     */
    override fun toString(): String = "FloatAdministrationConfirmationPayloadDto(${super.toString()}, floatAdministrationConfirmation=$floatAdministrationConfirmation)"
}

/*
 * Models the answer to the cash up report request; its fields can be set through constructor
 * defaults as well as by Gson. from() turns the nested data into a Transaction built from the
 * transaction number and a true flag, and the data's status is not passed on.
 */
package com.dortatra.mpesa.orgapi.cashupreport

import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the cash up report request: the transaction that asked for the report.
 */
class CashUpReportConfirmationPayloadDTO(
    @SerializedName("cashUpReportConfirmationResponse")
    var cashUpReportConfirmation: CashUpReportConfirmationDTO? = null
) : GlobalResponseDTO() {

    /** The confirmation result. */
    class CashUpReportConfirmationDTO(
        @SerializedName("data")
        var data: CashUpReportConfirmationData? = null
    ) : BaseResponseDTO() {
        /** The transaction made, or null when the answer carries none. */
        fun from(): Transaction? = data?.let { Transaction(it.transactionNumber, true) }

        /**
         * status here is the inherited result status, not the data's status field.
         */
        override fun toString(): String = "CashUpReportConfirmationDTO(data=$data, status=$status)"
    }

    /** The transaction number the server gave the payment, and its status. */
    data class CashUpReportConfirmationData(
        @SerializedName("transactionId")
        var transactionNumber: String? = null,
        @SerializedName("status")
        var status: String? = null
    )

    /**
     * Puts the base class's text before the nested result.
     */
    override fun toString(): String = "CashUpReportConfirmationPayloadDTO(${super.toString()}, cashUpReportConfirmation=$cashUpReportConfirmation)"
}

/*
 * Describes the JSON answer of a withdrawal to the bank from all stores for Gson: the envelope,
 * the operation result, then the transaction id. Each level is nullable, so a reader needs the
 * response, its data and the id before it has a transaction. toString chains through the levels
 * for logs.
 */
package com.dortatra.mpesa.orgapi.withdrawtobankfromallstores.models

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * The answer to a withdrawal to the bank from all stores: [withdrawToBankFromAllStoresResponse]
 * holds the operation result, whose data is the transaction.
 */
class WithdrawToBankFromAllStoresPayloadDto : GlobalResponseDTO() {

    @SerializedName("withdrawToBankFromAllStoresResponse")
    var withdrawToBankFromAllStoresResponse: WithdrawToBankFromAllStoresValidationResponse? = null

    override fun toString(): String =
        "WithdrawToBankFromAllStoresPayloadDto(${super.toString()}, withdrawToBankFromAllStoresResponse=$withdrawToBankFromAllStoresResponse)"

    /** The operation result of the withdrawal. */
    class WithdrawToBankFromAllStoresValidationResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: WithdrawToBankFromAllStoresResponseData? = null

        override fun toString(): String =
            "WithdrawToBankFromAllStoresValidationResponse(${super.toString()}, data=$data)"
    }

    /** The transaction of the withdrawal. */
    class WithdrawToBankFromAllStoresResponseData {
        /**
         * Null when the server sends no transaction id, even inside a present data object.
         */
        @SerializedName("transactionId")
        var transactionId: String? = null

        override fun toString(): String = "WithdrawToBankFromAllStoresResponseData(transactionId=$transactionId)"
    }
}

package com.dortatra.mpesa.orgapi.statements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Adds no fields beyond GlobalResponseDTO. The nested classes are declared without `inner`, so
 * Gson can create them without an instance of this outer class.
 */
class TransactionPayloadDTO : GlobalResponseDTO() {

    class TransactionResourceDTO : BaseResponseDTO() {
        /**
         * @property id Identifier of the transaction
         * @property transactionType Type of transaction
         * @property date Date of the transaction
         * @property category Category of the transaction
         * @property reversible Whether the transaction can be reversed
         * @property currency Currency of the transaction
         * @property parcels List of parcels associated with the transaction
         * @property accountRef Account reference
         * @property sender Details of the transaction sender
         * @property receiver Details of the transaction receiver
         * @property details Additional details about the transaction
         * @property reasonType Reason type for the transaction
         * @property enrichedTransactionDetails Enriched details of the transaction
         * @property accountType Type of account
         */
        data class TransactionDTO(
            @SerializedName("id") var id: String?,
            @SerializedName("transactionType") var transactionType: String?,
            @SerializedName("date") var date: String?,
            @SerializedName("category") var category: String?,
            @SerializedName("reversible") var reversible: Boolean?,
            @SerializedName("currency") var currency: String?,
            @SerializedName("parcels") var parcels: List<TransactionParcelDTO>?,
            @SerializedName("accountRef") var accountRef: String?,
            @SerializedName("sender") var sender: EntityDTO?,
            @SerializedName("receiver") var receiver: EntityDTO?,
            @SerializedName("details") var details: String?,
            @SerializedName("reasonType") var reasonType: String?,
            @SerializedName("enrichedTransactionDetails") var enrichedTransactionDetails: EnrichedTransactionDetailsDto?,
            @SerializedName("accountType") var accountType: String?
        )
    }
}

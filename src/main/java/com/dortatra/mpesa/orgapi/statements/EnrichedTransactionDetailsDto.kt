/*
 * Gson model of the extra details of a statement entry; RecordSaleInfoDto is taken from
 * TransactionPayloadDTO.
 */
package com.dortatra.mpesa.orgapi.statements

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO.TransactionResourceDTO.RecordSaleInfoDto

/**
 * Details a statement entry may carry beyond the transaction itself: the description the
 * operator added and, for a recorded sale, who recorded it. Both stay null when absent.
 */
class EnrichedTransactionDetailsDto(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("recordSaleInfo")
    var recordSaleInfo: RecordSaleInfoDto? = null
) {
    /**
     * Prints both fields, including null ones, for example "description=null" when no description
     * came.
     */
    override fun toString(): String =
        "EnrichedTransactionDetailsDto(description=$description, recordSaleInfo=$recordSaleInfo)"
}

/*
 * Gson model of the details answer. It reuses the transaction type of the statement list, so a
 * change to that type changes this answer too.
 */
package com.dortatra.mpesa.orgapi.statements.details

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the transaction details request: the one transaction asked for, with its parcels.
 */
class TransactionDetailsPayloadDTO : GlobalResponseDTO() {

    /**
     * The JSON key is "transactionDetailsResponse" while the property is
     * transactionDetailsResource. Renaming the property does not change what Gson reads.
     */
    @SerializedName("transactionDetailsResponse")
    var transactionDetailsResource: TransactionDetailsResourceDTO? = null

    /** The details result. */
    class TransactionDetailsResourceDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: TransactionPayloadDTO.TransactionResourceDTO.TransactionDTO? = null
    }
}

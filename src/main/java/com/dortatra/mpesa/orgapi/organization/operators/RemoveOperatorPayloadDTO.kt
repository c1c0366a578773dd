/*
 * Reads the answer of the remove operator request. Gson fills removeOrgOperatorResponseDTO and its
 * data. No mapper exists here, so callers read both ids from RemoveOrgOperatorData, and each is
 * null when absent.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

/**
 * Answer of the remove operator request, read from "removeOrgOperatorResponse".
 */
class RemoveOperatorPayloadDTO : GlobalResponseDTO() {

    @SerializedName("removeOrgOperatorResponse")
    var removeOrgOperatorResponseDTO: RemoveOrgOperatorResponseDTO? = null

    /** The removal result: the operator removed, and the transaction that removed it. */
    class RemoveOrgOperatorResponseDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: RemoveOrgOperatorData? = null

        /**
         * The data is a data class, so its generated text shows both ids beside the inherited
         * status.
         */
        override fun toString(): String = "RemoveOrgOperatorResponseDTO(data=$data, status=$status)"
    }

    /** The transaction number the server gave the removal, and the operator removed. */
    data class RemoveOrgOperatorData(
        @SerializedName("transactionId")
        var transactionId: String? = null,
        @SerializedName("operatorId")
        var operatorId: String? = null
    )

    /**
     * Leaves out GlobalResponseDTO's own text.
     */
    override fun toString(): String = "RemoveOperatorPayloadDTO(removeOrgOperatorResponseDTO=$removeOrgOperatorResponseDTO)"
}

/*
 * Maps the answer to the create owner operator request with Gson: the outer response carries an
 * operation result, and that result's data block names the created operator.
 */
package com.dortatra.mpesa.orgapi.activateoperator

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the create owner operator request: the owner operator the server created.
 */
class ActivateOwnerOperatorDto : GlobalResponseDTO() {

    @SerializedName("createOwnerOperatorResponse")
    var createOwnerOperatorResponse: CreateOwnerOperatorResponse? = null

    /** The creation result. */
    class CreateOwnerOperatorResponse : BaseResponseDTO() {
        @SerializedName("data")
        var data: CreateOwnerOperatorData? = null
    }

    /** The owner operator: its id, names and role. */
    class CreateOwnerOperatorData {
        /**
         * The four fields default to empty text, which is what a caller reads when a key is absent
         * from the answer.
         */
        @SerializedName("operatorId")
        var operatorId: String = ""

        @SerializedName("firstName")
        var firstName: String = ""

        @SerializedName("lastName")
        var lastName: String = ""

        @SerializedName("role")
        var role: String = ""

        /**
         * Lists all four fields, so a printed object shows the operator's id, names and role.
         */
        override fun toString(): String =
            "CreateOwnerOperatorData(operatorId=$operatorId, firstName=$firstName, lastName=$lastName, role=$role)"
    }
}

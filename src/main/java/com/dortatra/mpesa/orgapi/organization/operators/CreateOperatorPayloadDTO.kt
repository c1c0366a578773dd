/*
 * Reads the answer of the create operator request. Gson fills createOperatorResponse and its data.
 * No mapper exists here, so callers read OperatorData directly.
 */
package com.dortatra.mpesa.orgapi.organization.operators

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the create operator request (also of the child store variant): the operator created.
 */
class CreateOperatorPayloadDTO : GlobalResponseDTO() {

    @SerializedName("createOperatorResponse")
    var createOperatorResponse: OperatorDataDTO? = null

    /** The result of the creation. */
    class OperatorDataDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: OperatorData? = null
    }

    /** The new operator: the id the server gave it, and its names. */
    class OperatorData {
        /**
         * The id and names start empty, so a missing key reads as "", while msisdn and role read
         * as null.
         */
        @SerializedName("operatorId")
        var operatorId: String = ""

        @SerializedName("firstName")
        var firstName: String = ""

        @SerializedName("lastName")
        var lastName: String = ""

        @SerializedName("msisdn")
        var msisdn: String? = null

        @SerializedName("role")
        var role: String? = null

        /**
         * Prints the operator's names and number along with its id and role.
         */
        override fun toString(): String =
            "OperatorData(operatorId=$operatorId, firstName=$firstName, lastName=$lastName, msisdn=$msisdn, role=$role)"
    }
}

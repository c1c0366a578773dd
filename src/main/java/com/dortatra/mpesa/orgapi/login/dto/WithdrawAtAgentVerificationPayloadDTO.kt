/*
 * Reads the answer of a withdraw at agent verification. Gson fills
 * withdrawAtAgentVerificationResponse and its data, which holds the agent and the charge. No
 * mapper to an app model exists here, so callers read BusinessWithdrawalDetails directly.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the withdraw at agent (business withdrawal) verification: the agent and the charges.
 */
class WithdrawAtAgentVerificationPayloadDTO : GlobalResponseDTO() {

    @SerializedName("withdrawAtAgentVerificationResponse")
    var withdrawAtAgentVerificationResponse: WithdrawAtAgentVerificationDTO? = null

    /** The verification result. */
    class WithdrawAtAgentVerificationDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: BusinessWithdrawalDetails? = null
    }

    /** The agent the money is withdrawn at, the charge and the validation id that the confirmation must quote. */
    class BusinessWithdrawalDetails {
        @SerializedName("validationId")
        var validationId: String = ""

        @SerializedName("businessInfo")
        var businessInfo: String = ""

        @SerializedName("businessPhotoUrl")
        var businessPhotoUrl: String? = null

        /**
         * This Double is 0.0 when the key is absent, so a missing charge and a withdrawal without
         * a charge look the same.
         */
        @SerializedName("chargeAmount")
        var chargeAmount: Double = 0.0

        @SerializedName("currency")
        var currency: String = ""

        /**
         * Is nullable so that three states stay apart: true, false, and null when the answer does
         * not say.
         */
        @SerializedName("vicinity")
        var vicinity: Boolean? = null

        override fun toString(): String =
            "BusinessWithdrawalDetails(validationId=$validationId, businessInfo=$businessInfo, businessPhotoUrl=$businessPhotoUrl, chargeAmount=$chargeAmount, currency=$currency, vicinity=$vicinity)"
    }
}

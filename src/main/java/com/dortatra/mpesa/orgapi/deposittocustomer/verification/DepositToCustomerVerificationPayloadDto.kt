/*
 * Gson reads the verification answer under "depositToCustomerVerificationResponse", then "data",
 * into the validation id and currency; with no from() here, callers walk the nested nulls
 * themselves.
 */
package com.dortatra.mpesa.orgapi.deposittocustomer.verification

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the deposit to customer verification: the validation id that the confirmation must quote.
 */
class DepositToCustomerVerificationPayloadDto : GlobalResponseDTO() {

    @SerializedName("depositToCustomerVerificationResponse")
    var depositToCustomerVerificationResponse: DepositToCustomerVerificationDto? = null

    /** The verification result. */
    class DepositToCustomerVerificationDto : BaseResponseDTO() {
        @SerializedName("data")
        var data: DepositToCustomerVerificationData? = null
    }

    class DepositToCustomerVerificationData {
        @SerializedName("validationId")
        @JvmField
        var validationId: String? = null

        @SerializedName("currency")
        @JvmField
        var currency: String? = null

        override fun toString(): String =
            "DepositToCustomerVerificationData(validationId=$validationId, currency=$currency)"
    }
}

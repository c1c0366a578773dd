/*
 * Gson fills the nested payload, operation result and data by their @SerializedName keys. Callers
 * reach the data through payToManyVerification and then data, and both links are nullable.
 */
package com.dortatra.mpesa.orgapi.paytomany.responses

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the pay to many verification: the customer paid, the charge and the validation id that the confirmation must quote.
 */
class PayToManyVerificationPayloadDTO(
    @SerializedName("payToManyVerificationResponse")
    var payToManyVerification: PayToManyVerificationDTO? = null
) : GlobalResponseDTO() {

    /** The verification result. */
    class PayToManyVerificationDTO(
        @SerializedName("data")
        var data: PayToManyVerificationData? = null
    ) : BaseResponseDTO() {
        /**
         * Includes the status inherited from BaseResponseDTO beside the data.
         */
        override fun toString(): String = "PayToManyVerificationDTO(data=$data, status=$status)"
    }

    /**
     * Each field defaults to an empty string, so a missing key yields empty text rather than null.
     * The validationId is the value that PayToManyConfirmationBody quotes back.
     */
    data class PayToManyVerificationData(
        @SerializedName("validationId")
        var validationId: String = "",
        @SerializedName("customerInfo")
        var customerInfo: String = "",
        @SerializedName("chargeAmount")
        var chargeAmount: String = "",
        @SerializedName("customerPhotoUrl")
        var customerPhotoUrl: String = ""
    )

    /**
     * Puts the text of the GlobalResponseDTO part before the nested result.
     */
    override fun toString(): String = "PayToManyVerificationPayloadDTO(${super.toString()}, payToManyVerification=$payToManyVerification)"
}

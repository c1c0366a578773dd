/*
 * Describes the JSON of the send to bank verification for Gson: the envelope, the result, then the
 * receiver, charge, currency, overdraft need and name resolution. With defaults on every
 * parameter, each class has a no-arg constructor, so absent keys keep those defaults: text fields
 * read as empty strings and flags as false.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.transactions.OverdrawResponseData
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto
import com.google.gson.annotations.SerializedName

/**
 * Answer of the send to bank verification: the receiver, the charge and the validation id that the confirmation must quote.
 */
class SendToBankVerificationPayloadDTO(
    @SerializedName("sendToBankValidationResponse")
    var sendToBankVerification: SendToBankVerificationDTO? = null
) : GlobalResponseDTO() {

    /** The verification result. */
    class SendToBankVerificationDTO(
        @SerializedName("data")
        var data: SendToBankVerificationData? = null
    ) : BaseResponseDTO() {
        /**
         * Prints the data and the inherited status, leaving out the base's own toString.
         */
        override fun toString(): String = "SendToBankVerificationDTO(data=$data, status=$status)"
    }

    /**
     * A data class, so equality and toString cover all fields. The receiver fields are nullable,
     * while the validation id, charge and currency are not. recipientHasMpesaWallet defaults to
     * true, so an answer without it is read as a wallet holder.
     */
    data class SendToBankVerificationData(
        @SerializedName("validationId")
        var validationId: String = "",
        @SerializedName("receiverInfo")
        var receiverInfo: String? = null,
        @SerializedName("receiverPhotoUrl")
        var receiverPhotoUrl: String? = null,
        @SerializedName("chargeAmount")
        var chargeAmount: String = "",
        @SerializedName("currency")
        var currency: String = "",
        @SerializedName("necessaryOverdraw")
        var necessaryOverdraw: Boolean = false,
        @SerializedName("overdrawData")
        var overdrawData: OverdrawResponseData? = null,
        @SerializedName("nameResolution")
        var nameResolution: NameResolutionDto? = null,
        @SerializedName("recipientHasMpesaWallet")
        var recipientHasMpesaWallet: Boolean? = true
    )

    override fun toString(): String = "SendToBankVerificationPayloadDTO(${super.toString()}, sendToBankVerification=$sendToBankVerification)"
}

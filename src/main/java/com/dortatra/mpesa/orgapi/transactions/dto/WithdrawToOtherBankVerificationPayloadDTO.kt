/*
 * Describes the JSON of the withdraw to another bank verification for Gson: the envelope, the
 * result, then the receiving organisation, charge, currency, overdraft flag and name resolution.
 * Defaults on every constructor parameter give each class a no-arg constructor, so absent keys
 * keep them.
 */
package com.dortatra.mpesa.orgapi.transactions.dto

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.sharedapi.models.transactions.OverdrawResponseData
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto
import com.google.gson.annotations.SerializedName

/**
 * Answer of the withdraw to another bank verification: the receiving organisation, the charge and the validation id that the confirmation must quote.
 */
class WithdrawToOtherBankVerificationPayloadDTO(
    @SerializedName("withdrawToOtherBankVerificationResponse")
    var withdrawToOtherBankVerification: WithdrawToOtherBankDetailsDTO? = null
) : GlobalResponseDTO() {

    /** The verification result. */
    class WithdrawToOtherBankDetailsDTO(
        @SerializedName("data")
        var data: WithdrawToOtherBankVerificationData? = null
    ) : BaseResponseDTO() {
        /**
         * Prints the data and the inherited status, not the base's own toString.
         */
        override fun toString(): String = "WithdrawToOtherBankDetailsDTO(data=$data, status=$status)"
    }

    /**
     * Unlike the send to bank data, every text field here is non-null and defaults to an empty
     * string, and there is no overdraft data; only the name resolution can be null.
     */
    data class WithdrawToOtherBankVerificationData(
        @SerializedName("validationId")
        var validationId: String = "",
        @SerializedName("chargeAmount")
        var chargeAmount: String = "",
        @SerializedName("orgInfo")
        var orgInfo: String = "",
        @SerializedName("orgPhotoUrl")
        var orgPhotoUrl: String = "",
        @SerializedName("currency")
        var currency: String = "",
        @SerializedName("necessaryOverdraw")
        var necessaryOverdraw: Boolean = false,
        @SerializedName("nameResolution")
        var nameResolution: NameResolutionDto? = null
    )

    override fun toString(): String = "WithdrawToOtherBankVerificationPayloadDTO(${super.toString()}, withdrawToOtherBankVerification=$withdrawToOtherBankVerification)"
}

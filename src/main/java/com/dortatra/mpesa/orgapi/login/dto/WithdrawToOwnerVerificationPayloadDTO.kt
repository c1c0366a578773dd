/*
 * Reads the answer of a withdraw to owner verification from the key
 * orgWithdrawToOwnerVerificationResponse, and its "data" lands in transactionDetails. All
 * constructor parameters have defaults, so a no-argument construction leaves both levels null when
 * keys are absent.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the withdraw to owner verification: the balance, charge and owner of the withdrawal, and the validation id that the confirmation must quote.
 */
class WithdrawToOwnerVerificationPayloadDTO(
    @SerializedName("orgWithdrawToOwnerVerificationResponse")
    var withdrawToOwnerVerification: WithdrawToOwnerVerificationDTO? = null
) : GlobalResponseDTO() {

    /** The verification result. */
    class WithdrawToOwnerVerificationDTO(
        @SerializedName("data")
        var transactionDetails: TransactionDetailsDTO? = null
    ) : BaseResponseDTO() {
        /**
         * Shows the inherited status next to the details.
         */
        override fun toString(): String = "WithdrawToOwnerVerificationDTO(transactionDetails=$transactionDetails, status=$status)"
    }

    override fun toString(): String = "WithdrawToOwnerVerificationPayloadDTO(${super.toString()}, withdrawToOwnerVerification=$withdrawToOwnerVerification)"
}

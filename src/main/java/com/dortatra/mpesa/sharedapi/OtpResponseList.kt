package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.sharedapi.models.otp.ValidateOTPCodeDTO

/**
 * Provides the list of [BaseResponseDTO] held by a [ValidateOTPCodeDTO].
 */

object OtpResponseList : (ValidateOTPCodeDTO) -> ArrayList<BaseResponseDTO?> {
    override fun invoke(verifyOtpdto: ValidateOTPCodeDTO): ArrayList<BaseResponseDTO?> {
        // Always a single-element list, and a new ArrayList is built on every call.
        return arrayListOf(verifyOtpdto.otpVerificationResponse)
    }
}

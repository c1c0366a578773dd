/*
 * Validates an OTP code by sending the endpoint, params map and request body to an OTPValidation
 * service from NetworkLayer.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.otp.OTPValidation
import com.dortatra.mpesa.sharedapi.models.otp.ValidateOTPCodeRequestBody
import java.net.URI

/**
 * Public, unlike the internal fetch helpers, so callers outside the module can reach it.
 */
suspend fun validateOtpCode(
    uri: URI,
    params: Map<String, String>,
    validateOTPCodeRequestBody: ValidateOTPCodeRequestBody
) = NetworkLayer.retrofitInstance(OTPValidation::class.java)
    .validateOTPCode(uri.toString(), params, validateOTPCodeRequestBody)

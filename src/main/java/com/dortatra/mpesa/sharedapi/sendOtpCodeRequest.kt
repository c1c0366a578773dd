/*
 * Asks the OTPValidation service for an OTP code, forwarding headers and the request body
 * unchanged.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.otp.OTPValidation
import com.dortatra.mpesa.sharedapi.models.otp.RequestOTPCodeRequestBody
import java.net.URI

/**
 * The URI is passed as its string form, and the result is requestOTPCode's.
 */
suspend fun sendOtpCodeRequest(
    uri: URI,
    headers: Map<String, String>,
    body: RequestOTPCodeRequestBody
) =
    NetworkLayer.retrofitInstance(OTPValidation::class.java).requestOTPCode(uri.toString(), headers, body)

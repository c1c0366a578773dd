/*
 * Sends a security question validation request through the ForgotPinDefinition service from
 * NetworkLayer.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.forgotpin.ForgotPinDefinition
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.ValidateSecurityQuestionRequestBody
import java.net.URI

/**
 * Headers and body pass through untouched, and the result is validateSecurityQuestion's, delivered
 * when the call resumes.
 */
suspend fun sendSecurityQuestionValidation(
    uri: URI,
    headers: Map<String, String>,
    body: ValidateSecurityQuestionRequestBody
) = NetworkLayer.retrofitInstance(ForgotPinDefinition::class.java).validateSecurityQuestion(uri.toString(), headers, body)

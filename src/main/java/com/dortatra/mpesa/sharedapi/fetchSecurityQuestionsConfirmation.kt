/*
 * Asks the ForgotPinDefinition service to confirm security questions, forwarding the caller's
 * headers and body.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.forgotpin.ForgotPinDefinition
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsBody
import java.net.URI

/**
 * Suspends until getSecurityQuestionsConfirmation completes, and its return type becomes this
 * function's return type.
 */
suspend fun fetchSecurityQuestionsConfirmation(
    uri: URI, headers: Map<String, String>,
    body: SecurityQuestionsBody
) = NetworkLayer.retrofitInstance(ForgotPinDefinition::class.java).getSecurityQuestionsConfirmation(uri.toString(), headers, body)

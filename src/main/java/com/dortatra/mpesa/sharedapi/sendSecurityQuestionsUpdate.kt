/*
 * Sends updated security questions through ForgotPinDefinition, using the same
 * SecurityQuestionsBody type as the confirmation and details fetches.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.forgotpin.ForgotPinDefinition
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsBody
import java.net.URI

/**
 * Calls updateSecurityQuestionsConfirmation, with the URI passed as a string.
 */
suspend fun sendSecurityQuestionsUpdate(
    uri: URI, headers: Map<String, String>,
    body: SecurityQuestionsBody
) = NetworkLayer.retrofitInstance(ForgotPinDefinition::class.java).updateSecurityQuestionsConfirmation(uri.toString(), headers, body)

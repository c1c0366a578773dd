/*
 * Fetches security question details through the ForgotPinDefinition service, widening the
 * SecurityQuestionsBody to GenericBody first.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.models.forgotpin.ForgotPinDefinition
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.SecurityQuestionsBody
import java.net.URI

/**
 * The as cast throws ClassCastException at runtime if the passed body is not a GenericBody
 * instance.
 */
suspend fun fetchSecurityQuestionsDetails(uri: URI, headers: Map<String, String>, body: SecurityQuestionsBody) =
    NetworkLayer.retrofitInstance(ForgotPinDefinition::class.java).securityQuestionsDetails(uri.toString(), headers, body as GenericBody)

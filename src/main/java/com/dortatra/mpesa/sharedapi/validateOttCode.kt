/*
 * Validates an OTT code through an OTTActivation service from NetworkLayer, following the OTP
 * helper's pattern with its own body type.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.ottactivation.OTTActivation
import com.dortatra.mpesa.sharedapi.models.ottactivation.ValidateOTTCodeRequestBody
import java.net.URI

/**
 * It is public and suspending, so it must be called from a coroutine, and it returns the service
 * call's result unchanged.
 */
suspend fun validateOttCode(
    uri: URI,
    params: Map<String, String>,
    validateOTTCodeRequestBody: ValidateOTTCodeRequestBody
) = NetworkLayer.retrofitInstance(OTTActivation::class.java)
    .validateOTTCode(uri.toString(), params, validateOTTCodeRequestBody)

/*
 * Loads the privacy policy through ApplicationServiceDefinition from NetworkLayer, sending headers
 * but no request body, and returns fetchPrivacyPolicy's result.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.sharedapi.models.application.ApplicationServiceDefinition
import java.net.URI

suspend fun loadPrivacyPolicy(uri: URI, headers: Map<String, String>) = NetworkLayer.retrofitInstance(ApplicationServiceDefinition::class.java).fetchPrivacyPolicy(uri.toString(), headers)

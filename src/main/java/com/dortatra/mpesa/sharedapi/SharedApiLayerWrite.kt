/*
 * Suspending Msisdn extension forwarding the URI's string form and map to getMsisdn.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.sharedapi.models.msisdn.Msisdn

import java.net.URI

suspend fun Msisdn.write(msisdn: URI, value: Map<String, String>) =
    getMsisdn(msisdn.toString(), value)

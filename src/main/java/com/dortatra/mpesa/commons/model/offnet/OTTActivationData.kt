/*
 * Holds a device ID and MSISDN, each defaulting to an empty string.
 */
package com.dortatra.mpesa.commons.model.offnet

data class OTTActivationData(
        val deviceId: String = "",
        val msisdn: String = ""
)

package com.dortatra.mpesa.network.pinning

/**
 * @param hostname the [String] Host name
 * @param pin the [String] certificate PIN
 * @param isExpired whether the certificate pinned has expired
 */
data class PinningCertInfo(val hostname: String, val pin: String, val isExpired: Boolean)

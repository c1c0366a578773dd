/*
 * Immutable pair holding an encrypted PIN alongside its plain value.
 */
package com.dortatra.mpesa.commons.pin

data class PinInfo(val encryptedPin: String, val pin: String)

/*
 * Callbacks through which SMS retrieval reports a code, failure or timeout.
 */
package com.obsarix.smsotp

interface SmsOtpCodeReceivedListener {
    fun onActivationCodeReceived(otpCode: String)
    fun onErrorRetrievingCode()
    fun onTimeout()
}

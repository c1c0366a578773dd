/*
 * Callbacks a retrieval client receives about starting, receiving codes and failures.
 */
package com.obsarix.smsotp

interface SmsOtpRetrieverListener {
    fun shouldStartRequestOtp(waitForSms: Boolean)
    fun onStartListeningForOtp()
    fun onOtpReceived(otpCode: String)
    fun onOtpError()
    fun onFailedListeningForOtp(exception: Exception)
}

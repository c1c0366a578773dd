/*
 * Base for retrieving one-time codes from SMS. `start` stores the activity and listener, then
 * passes the optional pattern to the subclass's `startSmsRetriever`. Received codes go to the
 * listener's `onOtpReceived`, and both errors and timeouts go to `onOtpError`. No listener call
 * happens until a listener is set.
 */
package com.obsarix.smsotp

import android.app.Activity
import com.pelravik.mpesa.logging.L
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent

abstract class SmsOtpRetriever : KoinComponent, SmsOtpCodeReceivedListener {
    protected var otpListener: SmsOtpRetrieverListener? = null

    /**
     * Held weakly so the retriever does not keep a finished activity alive, and empty until
     * `start` runs.
     */
    protected var activityContext: WeakReference<Activity> = WeakReference(null)

    fun start(
        activity: Activity,
        smsPattern: String? = null,
        listener: SmsOtpRetrieverListener,
    ) {
        activityContext = WeakReference(activity)
        otpListener = listener
        startSmsRetriever(smsPattern)
    }

    protected abstract fun startSmsRetriever(smsPattern: String?)

    abstract fun stopSmsRetriever()

    override fun onActivationCodeReceived(otpCode: String) {
        L.d("onActivationCodeReceived - OTP code received")
        otpListener?.onOtpReceived(otpCode)
    }

    override fun onErrorRetrievingCode() {
        L.w("onErrorRetrievingCode - Failed to retrieve OTP code")
        otpListener?.onOtpError()
    }

    override fun onTimeout() {
        L.w("onTimeout - Retrieve OTP code timeout")
        otpListener?.onOtpError()
    }
}

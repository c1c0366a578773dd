/*
 * Determines which forgot PIN flow to run from the intent's flow extra and falls back to the
 * regular flow when it is missing. A missing extra is logged remotely and locally. If requested,
 * it also ends the activity and opens a generic error screen.
 */
package com.obsarix.forgotpin

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.inject

private class ForgotPinFlowResolver(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val activityInstance: ForgotPinActivity
) : () -> ForgotPinFlow {

    /**
     * Never returns null: a missing extra yields ForgotPinFlow.Regular, even after the error
     * screen is launched.
     */
    override fun invoke(): ForgotPinFlow =
        getParcelableExtraCompat(ForgotPinFlow::class.java) ?: run {
            val remoteLogger: RemoteLogger by activity.inject()
            val errorMessage = "Found null value of type [${ForgotPinFlow::class.java}]"
            remoteLogger.remoteLogMessage(errorMessage)
            L.e(errorMessage)
            if (finishOnError) {
                activity.finish()
                val errorIntent = GeneralErrorActivity
                    .newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        showCloseButton = true
                    )
                activity.startActivity(errorIntent)
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            ForgotPinFlow.Regular
        }

    /**
     * Same version split as the deep link lookup: the typed call on API 33 and up, and the
     * deprecated call below.
     */
    private fun <T : Parcelable> getParcelableExtraCompat(clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= 33)
            activityInstance.intent.getParcelableExtra("FORGOT_PIN_FLOW_KEY", clazz)
        else
            @Suppress("DEPRECATION")
            activityInstance.intent.getParcelableExtra("FORGOT_PIN_FLOW_KEY")
}

/*
 * Reads the deep link navigation data from an activity intent. When the data is absent, it reports
 * the problem and can close the activity behind a generic error screen. Each call repeats the
 * lookup. The intent comes from activityInstance, while logging, finishing and the error screen
 * use activity.
 */
package com.obsarix.forgotpin

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.inject

private class DeepLinkDataResolver(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val activityInstance: ForgotPinActivity
) : () -> ExternalNavigationData? {

    override fun invoke(): ExternalNavigationData? =
        getParcelableExtraCompat(ExternalNavigationData::class.java) ?: run {
            // Injected lazily, so the logger is only resolved when the extra is missing.
            val remoteLogger: RemoteLogger by activity.inject()
            val errorMessage = "Found null value of type [${ExternalNavigationData::class.java}]"
            remoteLogger.remoteLogMessage(errorMessage)
            L.e(errorMessage)
            // The activity finishes before the error screen starts, and the result is null either
            // way.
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
            null
        }

    /**
     * API 33 and up use the typed lookup, and older versions use the deprecated untyped one.
     */
    private fun <T : Parcelable> getParcelableExtraCompat(clazz: Class<T>): T? =
        if (android.os.Build.VERSION.SDK_INT >= 33)
            activityInstance.intent.getParcelableExtra("DeepLinkExtra", clazz)
        else
            @Suppress("DEPRECATION")
            activityInstance.intent.getParcelableExtra(
                "DeepLinkExtra"
            )
}

/*
 * Supplies the error-screen details for TemporaryErrorActivity by reading the parcelable stored
 * under "bundle_error_info" in the activity's intent. When that extra is absent, it builds a
 * generic fallback and reports the gap to both the remote logger and the local log. If
 * finishOnMissing is set, it also replaces the current screen with GeneralErrorActivity.
 */
package com.obsarix.error

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.getKoinScope

internal class ErrorScreenInfoLazy(private val activity: Activity, private val finishOnMissing: Boolean, private val errorActivity: TemporaryErrorActivity) : () -> TemporaryErrorActivity.ErrorScreenInfo {
    override fun invoke(): TemporaryErrorActivity.ErrorScreenInfo = errorActivity.intent.getParcelableExtra<TemporaryErrorActivity.ErrorScreenInfo>("bundle_error_info") ?: run {
        // The fallback carries the generic error string and redirects to LOGIN. It is returned
        // even when finishOnMissing closes the activity, so callers always receive a value.
        val `it` = TemporaryErrorActivity.ErrorScreenInfo("", null, R.string.common_error_generic, null, 0L, TemporaryErrorActivity.RedirectTo.LOGIN, false, null, false, false, false)
        val callbacks: ComponentCallbacks = activity
        // The logger is resolved from the activity's Koin scope only on this missing-extra path,
        // and the lazy is read at once, so nothing is cached between calls.
        val value = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            callbacks.getKoinScope().get<RemoteLogger>(RemoteLogger::class, null, null)
        }.value
        value.remoteLogMessage("Found null value of type [${TemporaryErrorActivity.ErrorScreenInfo::class.java}]")
        L.e("Found null value of type [${TemporaryErrorActivity.ErrorScreenInfo::class.java}]")
        // The current activity is finished, then GeneralErrorActivity is started with the same
        // generic message and shown with a slide-up animation.
        if (finishOnMissing) {
            activity.finish()
            activity.startActivity(GeneralErrorActivity.newInstance(activity as Context, TextResource.invoke(R.string.common_error_generic), null, null, null, false, false, null, null, null, false, false, true, false, false, false, 0, 0, null, null, false, false, null, null, false))
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
        `it`
    }
}

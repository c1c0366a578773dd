/*
 * Produces the EnterTextData for the screen from the host fragment's arguments under
 * "PARAM_TEXT_DATA". When that value is absent, it builds placeholder data and resolves a
 * RemoteLogger through the separate fragment's Koin scope. It then logs the failure both remotely
 * and through L. When the flag is set, it also swaps the current activity for GeneralErrorActivity
 * with a slide-up transition. The arguments come from host, while logging and navigation go
 * through fragment.
 */
package com.obsarix.transactions.ui.entertext

import android.os.Build
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * Reads the text data argument; when it is missing, logs it, falls back to empty data
 * and, if requested, replaces the screen with the generic error screen.
 */
class EnterTextFragmentSafeLazy(private val fragment: Fragment, private val flag: Boolean, private val host: EnterTextFragment) : () -> Any? {
    override fun invoke(): Any? {
        val arguments = host.arguments
        // On API 33 and later the typed getParcelable overload is used. Older releases use the
        // untyped call plus a cast, which throws if a different Parcelable type is stored under
        // the key.
        var data: EnterTextFragment.EnterTextData? = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("PARAM_TEXT_DATA", EnterTextFragment.EnterTextData::class.java)
            } else {
                arguments.getParcelable<Parcelable>("PARAM_TEXT_DATA") as EnterTextFragment.EnterTextData?
            }
        } else {
            null
        }
        // Both a missing bundle and a missing key end here, so the returned value is never null.
        if (data == null) {
            data = EnterTextFragment.EnterTextData(
                    titleRes = R.string.common_empty_placeholder,
                    hintRes = R.string.common_empty_placeholder,
                    analyticsScreen = AnalyticsScreen.Undefined
            )
            val fragment = fragment
            val flag = flag
            val text = "Parcelable with null value of type [${EnterTextFragment.EnterTextData::class.java}]"
            // A new Lazy is created and read at once, so the logger is looked up in Koin on every
            // failure rather than cached.
            remoteLogger(lazy(LazyThreadSafetyMode.SYNCHRONIZED, EnterTextFragmentSafeLazyLambda(fragment, null, null)))
                    .remoteLogMessage(text)
            L.e(text)
            if (flag) {
                // With no activity attached, the error screen is skipped and only the fallback
                // data is returned.
                fragment.activity?.let { activity ->
                    activity.finish()
                    fragment.startActivity(
                            GeneralErrorActivity.newInstance(
                                    activity,
                                    TextResource.invoke(R.string.common_error_generic),
                                    closeOnBack = true
                            )
                    )
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
        }
        return data
    }

    private companion object {
        private fun remoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger {
            return lazy.value
        }
    }
}

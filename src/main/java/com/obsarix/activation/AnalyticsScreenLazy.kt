/*
 * Reads the AnalyticsScreen stored in the activation fragment's arguments under
 * PARAM_ANALYTICS_SCREEN. It uses the typed getParcelable on API 33 (TIRAMISU) and above and the
 * untyped call below that. If the entry is absent, it returns the activation account screen and
 * runs onNullParcelable, which logs remotely and locally. When finishOnError is set,
 * onNullParcelable also replaces the host activity with the general error screen.
 */
package com.obsarix.activation

import android.os.Build

import androidx.fragment.app.Fragment

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L

class AnalyticsScreenLazy(
        private val fragment: Fragment,
        private val finishOnError: Boolean,
        private val owner: ActivationFragment,
) : Function0<AnalyticsScreen> {
    override fun invoke(): AnalyticsScreen {
        // requireArguments throws if the fragment has no arguments bundle, so only a missing or
        // null entry reaches the fallback.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            owner.requireArguments().getParcelable("PARAM_ANALYTICS_SCREEN",
                    AnalyticsScreen::class.java)
        else owner.requireArguments().getParcelable<AnalyticsScreen>("PARAM_ANALYTICS_SCREEN"))
                ?: AnalyticsScreen.ActivationAccount.Activation.also { onNullParcelable() }
    }

    // Reports the missing argument and, if requested, replaces the screen with the generic error.
    private fun onNullParcelable() {
        // The remote logger is resolved from the fragment's Koin scope through a new lazy, so the
        // lookup happens only on this error path.
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerProvider(fragment, null, null)).value
                .remoteLogMessage("Parcelable with null value of type [${AnalyticsScreen::class.java}]")
        L.e("Parcelable with null value of type [${AnalyticsScreen::class.java}]")
        if (finishOnError) {
            val activity = fragment.activity
            // With no attached activity nothing is finished or started, and only the two log
            // messages are written.
            if (activity != null) {
                activity.finish()
                // The current activity is finished before the error activity starts, so it is not
                // left behind the error screen.
                fragment.startActivity(GeneralErrorActivity.newInstance(activity,
                        TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                        shouldRestartApp = true))
                // This override follows startActivity so that it applies to this transition: the
                // error screen slides up and the old one gets no exit animation.
                activity.overridePendingTransition(com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                        com.ixvoza.mpesa.sharedui.R.anim.no_anim)
            }
        }
    }
}

/*
 * Reads the ManagePinFlow from the activation fragment's arguments under PARAM_MANAGE_PIN_FLOW. It
 * uses the typed getParcelable from API 33 upward and the untyped one below. If that entry is
 * absent, it builds an ActivationFlow from the PARAM_USE_START_PIN flag and runs onNullParcelable,
 * which logs the missing value. If finishOnError is set and an activity is attached,
 * onNullParcelable may also swap the activity for the general error screen.
 */
package com.obsarix.activation

import android.os.Build

import androidx.fragment.app.Fragment

import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.logging.L

class ManagePinFlowLazy(
        private val fragment: Fragment,
        private val finishOnError: Boolean,
        private val owner: ActivationFragment,
        private val throwOnNullParcelable: ActivationFragment,
) : Function0<ManagePinFlow> {
    override fun invoke(): ManagePinFlow {
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            owner.requireArguments().getParcelable("PARAM_MANAGE_PIN_FLOW",
                    ManagePinFlow::class.java)
        else owner.requireArguments().getParcelable<ManagePinFlow>("PARAM_MANAGE_PIN_FLOW"))
                ?: ManagePinFlow.ActivationFlow(owner.requireArguments()
                        .getBoolean("PARAM_USE_START_PIN", true)).also { onNullParcelable() }
    }

    // Reports the missing argument and, if requested, replaces the screen with the generic error.
    private fun onNullParcelable() {
        // The logger comes from the fragment's Koin scope via RemoteLoggerLazy and is created only
        // on this path.
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerLazy(fragment, null, null)).value
                .remoteLogMessage("Parcelable with null value of type [${ManagePinFlow::class.java}]")
        L.e("Parcelable with null value of type [${ManagePinFlow::class.java}]")
        // When finishOnError is false, the fallback flow is returned and the screen carries on.
        // When it is true and an activity is attached, the activity is finished and the error
        // screen opens with shouldRestartApp set.
        if (finishOnError) {
            val activity = fragment.activity
            if (activity != null) {
                activity.finish()
                fragment.startActivity(GeneralErrorActivity.newInstance(activity,
                        TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                        shouldRestartApp = true))
                // This call comes right after startActivity so that the slide-up entry and the
                // static exit apply to that launch.
                activity.overridePendingTransition(com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                        com.ixvoza.mpesa.sharedui.R.anim.no_anim)
            }
        }
    }
}

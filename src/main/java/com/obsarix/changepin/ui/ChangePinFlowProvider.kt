/*
 * Reads the change-PIN flow from the owning activity's intent extra. When the extra is absent, it
 * logs the gap locally and remotely and, if asked, closes the given activity in favour of the
 * generic error screen. It still returns a default pin-pad flow, so callers get a value even then.
 */
package com.obsarix.changepin.ui

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class ChangePinFlowProvider(
    private val activity: Activity,
    private val showGeneralError: Boolean,
    private val owner: ChangePinActivity
) : () -> ManagePinFlow.ChangePinFlow? {
    override fun invoke(): ManagePinFlow.ChangePinFlow? {
        return owner.intent.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This typed overload exists only from API 33; older releases fall back to the
                // deprecated reified call.
                intent.getParcelableExtra("EXTRA_MANAGE_PIN_FLOW", ManagePinFlow.ChangePinFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<ManagePinFlow.ChangePinFlow>("EXTRA_MANAGE_PIN_FLOW")
            }
        } ?: ManagePinFlow.ChangePinFlow(ManagePinFlow.ChangePinInitiation.PIN_PAD).also {
            // The extra is missing: report it and, if requested, replace this screen with the generic error
            val message = "Found null value of type [${ManagePinFlow.ChangePinFlow::class.java}]"
            // Resolves the remote logger from Koin through the activity's scope, with no qualifier
            // or parameters.
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerProvider(activity, null, null)).value
                .remoteLogMessage(message)
            L.e(message)
            if (showGeneralError) activity.apply {
                finish()
                startActivity(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.common_error_generic),
                        isModal = true
                    )
                )
                // Called right after startActivity so the error screen slides up while the closing
                // screen does not animate.
                overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
    }
}

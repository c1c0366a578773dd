/*
 * Reads the org session arguments from the activity intent, using empty arguments when the extra
 * is absent, so the result is never null. When the extra is absent, it reports this through L and
 * through a RemoteLogger resolved from Koin by OrgActivationFlowActivitySafeLazyNestedLambda. If
 * asked to, it also finishes the host activity and opens a fatal generic error screen.
 */
package com.dortatra.mpesa.orgcore.activation.flow

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.session.SessionArguments

class OrgActivationFlowActivitySafeLazy(
    private val `$hostActivity`: Activity,
    private val `$shouldFinish`: Boolean,
    private val `this`: OrgActivationFlowActivity,
) : Function0<Any?> {
    override fun invoke(): Any? {
        var parcelableExtra = `this`.intent.getParcelableExtra<SessionArguments.Org>("PARAM_PIN_PAD_ARGUMENTS")
        if (parcelableExtra == null) {
            // Missing arguments: fall back to empty ones, log and optionally show the error screen
            parcelableExtra = SessionArguments.Org(null, null)
            // The synchronized lazy is read at once, so the logger is resolved only on this
            // failure path, with no qualifier and no parameters.
            remoteLoggerOf(lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                OrgActivationFlowActivitySafeLazyNestedLambda(`$hostActivity`, null, null)
            )).remoteLogMessage("Found null value of type [" + SessionArguments.Org::class.java + "]")
            L.e("Found null value of type [" + SessionArguments.Org::class.java + "]")
            if (`$shouldFinish`) {
                // The host activity finishes before the error screen starts, and the pending
                // transition that follows applies slide-up to that error screen.
                `$hostActivity`.finish()
                `$hostActivity`.startActivity(
                    GeneralErrorActivity.newInstance(
                        `$hostActivity`,
                        TextResource(R.string.common_error_generic),
                        isFatal = true,
                    )
                )
                `$hostActivity`.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        return parcelableExtra
    }

    companion object {
        /**
         * Reads the lazy value, which runs its initializer on this first access.
         */
        private fun remoteLoggerOf(lazy: Lazy<RemoteLogger>): RemoteLogger {
            return lazy.value
        }
    }
}

/*
 * Reads the UtilityPaymentsFlow that the hosting activity received under the "FLOW_KEY" intent
 * extra. It picks the typed or untyped parcelable lookup by API level. When the extra is absent,
 * it substitutes an Ethiopian Airlines flow and reports the gap to the remote logger and the local
 * log. If required is true, it also closes the activity and opens the generic error screen.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.app.Activity
import android.os.Build

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.paywithmpesa.utilitypayments.models.UtilityPayment
import com.obsarix.transactions.paywithmpesa.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class UtilityPaymentsActivityFlowLazy(
    private val activity: Activity,
    private val required: Boolean,
    private val utilityPaymentsActivity: UtilityPaymentsActivity
) : () -> UtilityPaymentsFlow {
    override fun invoke(): UtilityPaymentsFlow {
        val intent = utilityPaymentsActivity.intent
        // The typed overload exists only from API 33 (TIRAMISU); older releases need the
        // deprecated untyped call, whose result type comes from the declared variable.
        var extra: UtilityPaymentsFlow? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    /* name = */ "FLOW_KEY",
                    /* clazz = */ UtilityPaymentsFlow::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(/* name = */  "FLOW_KEY")
            }
        if (extra == null) {
            // Missing extra: fall back to a placeholder flow and report it
            extra = UtilityPaymentsFlow.EthiopianAirlinesFlow(
                businessProduct = UtilityPayment.EthiopianAirlines("",
                    "",
                    "")
            )

            // The logger is looked up in the activity's Koin scope only on this failure path, and
            // reading value resolves it at once; the lookup returns Any, hence the cast.
            val remoteLogger = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                UtilityPaymentsActivityRemoteLoggerLookup(activity, null, null))
            (remoteLogger.value as RemoteLogger)
                .remoteLogMessage("Found null value of type [${UtilityPaymentsFlow::class.java}]")
            L.e("Found null value of type [${UtilityPaymentsFlow::class.java}]")
            if (required) {
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource.invoke(R.string.common_error_generic),
                        finishOnClose = true
                    )
                )
                // Called right after startActivity so that it sets the transition for that launch.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        // The fallback is returned even when required is true, so callers get a non-null flow
        // while the activity is finishing.
        return extra
    }
}

/*
 * Supplies the PayToManyFlow for the pay-to-many screen from the host's intent extra "flow_key",
 * so callers always receive a flow. In the missing case the event goes to RemoteLogger from the
 * activity's Koin scope and to L.e, and with finishOnMissing set the activity finishes and opens
 * GeneralErrorActivity with a generic message and home navigation. The intent is read from host,
 * while finishing and navigation act on activity.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany

import android.app.Activity

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.orgcore.transactions.flows.PayToManyFlow

import org.koin.android.ext.android.getKoinScope

// Reads the flow from the intent; when it is missing, falls back to a regular flow
// and reports the missing extra.
internal class PayToManyFlowLazy(
    private val activity: Activity,
    private val finishOnMissing: Boolean,
    private val host: PayToManyActivity
) : Function0<PayToManyFlow> {

    /**
     * A present extra short-circuits the elvis, so no logging or navigation happens.
     */
    override fun invoke(): PayToManyFlow {
        return host.intent
            .getParcelableExtra<PayToManyFlow>("flow_key")
            ?: run {
                PayToManyFlow.RegularFlow().also {
                    handleMissingFlow(
                        activity = activity,
                        finishOnMissing = finishOnMissing
                    )
                }
            }
    }

    private fun handleMissingFlow(
        activity: Activity,
        finishOnMissing: Boolean
    ) {
        activity.getKoinScope()
            .get<RemoteLogger>()
            .remoteLogMessage(
                "Found null value of" +
                    " type [${PayToManyFlow::class.java}]"
            )
        L.e(
            "Found null value of" +
                " type [${PayToManyFlow::class.java}]"
        )
        // Without the flag, the screen keeps running on the fallback flow after the error is
        // logged.
        if (finishOnMissing) {
            activity.finish()
            activity.startActivity(
                GeneralErrorActivity.newInstance(
                    activity = activity,
                    errorMessageResource = TextResource(R.string.common_error_generic),
                    withHomeNavigation = true
                )
            )
            // Called right after startActivity, which is when the transition override applies to
            // the error screen's entry.
            activity.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_anim
            )
        }
    }
}

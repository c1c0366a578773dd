/*
 * Reads the sell-airtime flow stored in the host activity's intent under a fixed extra key and
 * returns it. When the extra is absent, it logs the problem both remotely and locally. If
 * finishOnNull is set, it also closes the activity and opens a generic error screen. It returns a
 * regular flow in that case too, so this loader never hands back null.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.SellAirtimeFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class SellAirtimeActivityFlowLoader(
    private val activity: Activity,
    private val finishOnNull: Boolean,
    private val host: SellAirtimeActivity
) : Function0<SellAirtimeFlow?> {
    override fun invoke(): SellAirtimeFlow? {
        // The extra is read from host, while logging, finishing and the error screen go through
        // activity.
        return host.intent.getParcelableExtra<SellAirtimeFlow>("sell_airtime_flow_key")
            ?: run {
                // Missing extra: report it and fall back to the regular flow
                val fallback = SellAirtimeFlow.RegularFlow()
                val message = "Found null value of type [${SellAirtimeFlow::class.java}]"
                // The lazy is local to this call, so the RemoteLogger is resolved from activity's
                // Koin scope only when this branch runs.
                val lazy = lazy<RemoteLogger>(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    SellAirtimeActivitySafeLazyRemoteLogger(activity, null, null)
                )
                lazy.value.remoteLogMessage(message)
                L.e(message)
                if (finishOnNull) {
                    activity.finish()
                    activity.startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                            null, null, null, false, false, null, null, null, false, false, true
                        )
                    )
                    // Called right after startActivity so the error screen slides up while the
                    // closing activity does not animate.
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
                // Returned even after finishing, so the caller still gets a usable flow while the
                // activity shuts down.
                fallback
            }
    }
}

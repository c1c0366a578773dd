/*
 * Supplies the CashUpReportFlow for CashUpReportActivity as a Function0, so it can serve as a lazy
 * initializer. It reads the flow from the activity's intent. If the flow is absent, it logs the
 * miss remotely and locally and, when finishOnError is set, finishes the activity and opens the
 * generic error screen. It still returns RegularFlow in that case.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import android.app.Activity

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.CashUpReportFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

import org.koin.android.ext.android.getKoinScope

class CashUpReportActivityFlowLazy constructor(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val cashUpActivity: CashUpReportActivity
) : Function0<CashUpReportFlow> {

    override fun invoke(): CashUpReportFlow {
        // A missing extra under this key yields null and sends control to the fallback below.
        var value: CashUpReportFlow? = cashUpActivity.intent.getParcelableExtra<CashUpReportFlow>("cash_up_report_flow_key")
        if (value != null) return value

        // No flow in the intent: fall back to the regular flow and report it
        value = CashUpReportFlow.RegularFlow

        // The logger is resolved from the activity's Koin scope only on this error path, and it is
        // read at once on the next line.
        val lazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {

            activity.getKoinScope().get<RemoteLogger>()
        }

        resolveRemoteLogger(lazy).remoteLogMessage("Found null value of type [${CashUpReportFlow::class.java}]")
        L.e("Found null value of type [${CashUpReportFlow::class.java}]")

        // Even after finishing, the function returns RegularFlow, so the caller always receives a
        // non-null flow.
        if (finishOnError) {
            activity.finish()
            activity.startActivity(
                GeneralErrorActivity.newInstance(
                    context = activity,
                    description = TextResource(R.string.common_error_generic),
                    showCustomerCareButton = true
                )
            )
            // Called right after startActivity, so the error screen slides up while the finished
            // activity does not animate.
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }

        return value
    }


    companion object {

        private fun resolveRemoteLogger(remoteLogger: Lazy<RemoteLogger>): RemoteLogger {
            return remoteLogger.value
        }

    }

}

/*
 * Supplies the pay flow as a Function0, so it can back a lazy value; the intent is read from
 * payWithMpesaActivity, while the logger lookup, finish and error screen all go through
 * `$activity`.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

/**
 * Reads the [PayWithMpesaFlow] from the launch intent. When it is missing, the regular flow is
 * used, the problem is logged and, if requested, the generic error screen is shown.
 */
class FlowLazy(private val `$activity`: Activity,
               private val showGeneralErrorScreen: Boolean, private val payWithMpesaActivity: PayWithMpesaActivity) :
    Function0<PayWithMpesaFlow> {
    override fun invoke(): PayWithMpesaFlow {
        val intent = payWithMpesaActivity.intent
        // API 33 and newer use the typed getParcelableExtra overload, and older releases use the
        // untyped one; both give null when the extra is absent.
        val extraFlow: PayWithMpesaFlow? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("EXTRA_PAY_WITH_MPESA_FLOW", PayWithMpesaFlow::class.java)
        } else {
            intent.getParcelableExtra<PayWithMpesaFlow>("EXTRA_PAY_WITH_MPESA_FLOW")
        }
        if (extraFlow == null) {
            val flow = PayWithMpesaFlow.RegularFlow()
            // The logger is resolved from the Koin scope of `$activity` with no qualifier or
            // parameters, and the lazy is read at once, so nothing is cached between calls.
            val remoteLogger: RemoteLogger = lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                RemoteLoggerLazy(
                    `$this_lazySynchronizedKoin` = `$activity`,
                    qualifier = null,
                    parameters = null
                )
            ).value
            // The remote and local messages match: "Found null value of type [" plus the class,
            // closed by ']'.
            StringBuilder().append("Found null value of type [").append(PayWithMpesaFlow::class.java)
                .toString()
                .also { remoteLogger.remoteLogMessage(it + ']') }
            L.e("Found null value of type [" + PayWithMpesaFlow::class.java + ']')
            if (showGeneralErrorScreen) {
                // The activity finishes before the error screen starts, and slide_up/no_anim sets
                // the transition; RegularFlow is returned whether or not the screen is shown.
                `$activity`.finish()
                `$activity`.startActivity(
                    GeneralErrorActivity.newInstance(
                        context = `$activity`,
                        description = TextResource(R.string.common_error_generic),
                        showRetryButton = true
                    )
                )
                `$activity`.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            return flow
        } else {
            return extraFlow
        }
    }
}

/*
 * Resolves the PayBillFlow for the pay bill screen from its launch intent and never returns null.
 * When the extra is missing, it reports the problem through a lazily resolved remote logger and
 * the local log. If finishOnError is true, it also closes the activity and opens the generic error
 * screen, but it still returns the default flow.
 */
package com.obsarix.transactions.paybill

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.PayBillFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

/**
 * Reads the pay bill flow from the activity's intent. A missing flow is logged and
 * falls back to [PayBillFlow.RegularFlow].
 */
internal class PayBillFlowInitializer(
    private val activity: Activity,
    private val finishOnError : Boolean,
    private val payBillActivity: PayBillActivity
) : () -> PayBillFlow {

    override fun invoke(): PayBillFlow {
        val intent = payBillActivity.intent
        // The untyped getParcelableExtra is deprecated from API 33, so older devices use it and
        // newer ones use the typed overload with the PayBillFlow class.
        val parcelableExtra: Parcelable? = if (Build.VERSION.SDK_INT < 33) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("EXTRA_PAY_BILL_FLOW")
        } else {
            intent.getParcelableExtra("EXTRA_PAY_BILL_FLOW", PayBillFlow::class.java)
        }
        val extraFlow = parcelableExtra as PayBillFlow?
        val flow = extraFlow ?: PayBillFlow.RegularFlow()

        // The check tests extraFlow rather than flow, because flow is never null after the
        // fallback.
        if (extraFlow == null) {
            val errorMessage = "Found null value of type [${PayBillFlow::class.java}]"
            val lazyLogger = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                KoinRemoteLoggerProvider(activity).invoke()
            }
            resolveLogger(lazyLogger).remoteLogMessage(errorMessage)
            L.e(errorMessage)

            if (finishOnError) {
                with(activity) {
                    // The activity is finished before the error screen starts, and the transition
                    // override then applies to that switch.
                    finish()
                    startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource(R.string.common_error_generic),
                            showCloseButton = true
                        )
                    )
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
        }

        return flow
    }
    companion object {
        private fun resolveLogger(lazy: Lazy<RemoteLogger>): RemoteLogger = lazy.value

    }
}

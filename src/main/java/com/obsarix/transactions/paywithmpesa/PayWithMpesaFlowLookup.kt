/*
 * Reads the PayWithMpesaFlow parcelable from the intent and falls back to RegularFlow when it is
 * absent. The fallback logs the miss remotely and locally and, if finishOnMissing is set, closes
 * the activity and opens a generic error screen. The intent comes from self, while finishing,
 * navigation and logger lookup go through activity.
 */
package com.obsarix.transactions.paywithmpesa

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode

class PayWithMpesaFlowLookup(
    private val activity: Activity,
    private val finishOnMissing: Boolean,
    private val self: PayWithMpesaActivity
) : Function0<PayWithMpesaFlow> {

    companion object {
        private val payWithMpesaFlowExtra = "EXTRA_PAY_WITH_MPESA_FLOW"
    }

    override fun invoke(): PayWithMpesaFlow {
        // API 33 and later use the class-typed getParcelableExtra; older versions need the
        // deprecated untyped overload.
        val payWithMpesaFlow = if (Build.VERSION.SDK_INT >= 33) {
            self.intent.getParcelableExtra(payWithMpesaFlowExtra, PayWithMpesaFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            self.intent.getParcelableExtra<PayWithMpesaFlow>(payWithMpesaFlowExtra)
        }

        if (payWithMpesaFlow == null) {
            // Fall back to the regular flow when the extra is missing
            val flow = PayWithMpesaFlow.RegularFlow()

            // A new lazy is built and read at once, so the logger is resolved from Koin on every
            // call that finds the extra missing.
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerInjection(activity, null, null)).value
                .remoteLogMessage("Found null value of type [${PayWithMpesaFlow::class.java}]")
            L.e("Found null value of type [${PayWithMpesaFlow::class.java}]")

            // Even after finishing, the method returns the fallback flow, so the caller always
            // receives a non-null value.
            if (finishOnMissing) {
                activity.run {
                    finish()

                    startActivity(
                        GeneralErrorActivity.newInstance(
                            this,
                            TextResource(R.string.common_error_generic),
                            finishOnClose = true
                        )
                    )

                    // Applies slide_up as the enter animation for the error screen.
                    overridePendingTransition(
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                }
            }

            return flow
        }

        return payWithMpesaFlow
    }

}

/*
 * Decides which create-payment-request flow to run by reading a parcelable extra from an
 * activity's intent at invoke time. When the extra is absent, it logs remotely and locally, may
 * send the host to a generic error screen, and still returns the regular flow. The intent comes
 * from one activity, while the Koin scope, finishing and error navigation use the separate host.
 */
package com.obsarix.transactions.payments.paymentrequest.ui

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.CreatePaymentRequestFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.getKoinScope

internal class CreatePaymentRequestFlowProvider(
    private val host: Activity,
    private val errorAccountNumber: Boolean,
    private val activity: CreatePaymentRequestActivity
) : () -> CreatePaymentRequestFlow {

    // A missing flow extra falls back to the regular flow after logging;
    // when the flag is set, the host is closed and a generic error is shown.
    override fun invoke(): CreatePaymentRequestFlow =
        activity.intent.run {
            // Null when the key is absent from the intent, which sends control to the fallback
            // below.
            getParcelableExtra<CreatePaymentRequestFlow>("create_payment_request_flow_key")
        } ?: run {
            // The logger is read on the next line, so it is fetched from the host's Koin scope
            // only on this fallback path.
            val remoteLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                host.getKoinScope().get<RemoteLogger>()
            }
            remoteLogger.remoteLogMessage("Found null value of type [${CreatePaymentRequestFlow::class.java}]")
            L.e("Found null value of type [${CreatePaymentRequestFlow::class.java}]")
            if (errorAccountNumber) {
                dispatchGenericMessage(host)
            }
            CreatePaymentRequestFlow.RegularFlow
        }

    private fun dispatchGenericMessage(host: Activity) {
        host.run {
            // Finishing before starting the error screen keeps the host from being returned to
            // with back.
            finish()
            startActivity(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource.invoke(R.string.common_error_generic),
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    false,
                    false,
                    true
                )
            )
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

}

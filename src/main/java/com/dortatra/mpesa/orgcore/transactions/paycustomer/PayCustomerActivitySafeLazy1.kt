/*
 * Supplies the pay customer flow to a lazy property and never returns null. The intent extra is
 * read on every invocation. On a miss, the regular flow is the fallback, and the remote logger is
 * resolved through Koin only at that point.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.PayCustomerFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode

/**
 * Reads the pay customer flow from the intent. When it is missing, the problem is logged and the
 * regular flow is used; unless silent, the generic error screen is shown as well.
 */
class PayCustomerActivitySafeLazy1(
    private val `$it`: Activity,
    private val `$silent`: Boolean,
    private val `this$0`: PayCustomerActivity,
) : () -> PayCustomerFlow {
    override fun invoke(): PayCustomerFlow {
        val intent = `this$0`.intent
        // The key must match the one used when the extra was put; any other key yields null and
        // takes the fallback path.
        var parcelableExtra: PayCustomerFlow? = intent.getParcelableExtra("pay_customer_flow_key")
        if (parcelableExtra == null) {
            parcelableExtra = PayCustomerFlow.RegularFlow()
            val activity = `$it`
            val silent = `$silent`
            // The synchronized lazy delegate means the Koin lookup runs once, and only on this
            // failure path.
            val remoteLogger: RemoteLogger by lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                PayCustomerActivitySafeLazy1Inner(activity, null, null)
            )
            remoteLogger.remoteLogMessage(
                "Found null value of type [${PayCustomerFlow::class.java}]"
            )
            L.e("Found null value of type [${PayCustomerFlow::class.java}]")
            if (!silent) {
                // The activity is finished before the error screen starts, yet the fallback flow
                // is still returned, so the caller keeps a non-null value.
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        showSupportButton = true
                    )
                )
                // The error screen slides up, while the outgoing screen gets no exit animation.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        // When the extra was present, it is returned as is and nothing is logged.
        return parcelableExtra
    }
}

/*
 * Reads the UtilityPaymentsFlow parcelable stored under FLOW_KEY in the owner's intent, using the
 * typed lookup on API 33 and above and the deprecated one below. When the extra is absent, it logs
 * remotely and locally and, if finishOnError is set, finishes the activity and opens a generic
 * error screen. It still returns a flow, so callers never get null. The intent comes from owner,
 * while logging and navigation use activity.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class FlowInitializer(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val owner: UtilityPaymentsActivity
) : () -> UtilityPaymentsFlow {
    override fun invoke(): UtilityPaymentsFlow {
        val intent = owner.intent
        val flow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("FLOW_KEY", UtilityPaymentsFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<UtilityPaymentsFlow>("FLOW_KEY")
        }
        if (flow == null) {
            val message = "Found null value of type [${UtilityPaymentsFlow::class.java}]"
            // The logger is resolved from Koin only on this path, so a present flow never triggers
            // the lookup.
            val logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerLazy(activity, null, null))
            logger.remoteLogMessage(message)
            L.e(message)
            if (finishOnError) {
                activity.finish()
                val error = GeneralErrorActivity.newInstance(
                    context = activity,
                    description = TextResource(R.string.common_error_generic),
                    showCloseButton = true
                )
                activity.startActivity(error)
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            // Callers receive this EthiopianAirlinesFlow with empty fields whether or not the
            // activity was finished above.
            return UtilityPaymentsFlow.EthiopianAirlinesFlow(
                business = UtilityPayment.EthiopianAirlines("", "", "")
            )
        } else
            return flow
    }
}

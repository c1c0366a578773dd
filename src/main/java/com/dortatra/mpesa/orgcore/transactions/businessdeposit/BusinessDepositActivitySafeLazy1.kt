/*
 * Supplies the business deposit flow stored under the business_deposit_flow_key intent extra, and
 * substitutes RegularFlow when that extra is absent. On that fallback it resolves a RemoteLogger
 * lazily through BusinessDepositActivitySafeLazy1Inner. It then sends the message to both the
 * remote and the local log. When finishOnError is set, it swaps the current screen for the generic
 * error screen.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import android.app.Activity

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.orgcore.transactions.flows.BusinessDepositFlow

/**
 * Reads the [BusinessDepositFlow] from the activity intent. When it is missing, falls back to
 * [BusinessDepositFlow.RegularFlow], logs the problem and, if requested, replaces the activity
 * with the generic error screen.
 */
class BusinessDepositActivitySafeLazy1(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val depositActivity: BusinessDepositActivity
) : () -> BusinessDepositFlow {
    override fun invoke(): BusinessDepositFlow {
        return depositActivity.intent.getParcelableExtra<BusinessDepositFlow>("business_deposit_flow_key")
            ?: BusinessDepositFlow.RegularFlow
                .also {
                    val message = "Found null value of type [${BusinessDepositFlow::class.java}]"
                    // The logger is resolved from Koin only on this missing-value path, with no
                    // qualifier or parameters.
                    val remoteLogger: RemoteLogger by lazy(
                        LazyThreadSafetyMode.SYNCHRONIZED,
                        BusinessDepositActivitySafeLazy1Inner(activity, null, null)
                    )
                    remoteLogger.remoteLogMessage(message)
                    L.e(message)
                    // Even when the activity is replaced by the error screen, RegularFlow is still
                    // returned to the caller.
                    if (finishOnError) {
                        activity.finish()
                        activity.startActivity(
                            GeneralErrorActivity.newInstance(
                                activity,
                                TextResource(R.string.common_error_generic),
                                showGoHomeButton = true
                            )
                        )
                        // The error screen enters with the slide-up animation while the closing
                        // screen leaves without one.
                        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }
                }
    }
}

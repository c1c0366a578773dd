/*
 * Supplies the lender info for the loan details activity, read from its launching intent under the
 * "LenderInfo" key. If that extra is absent, it returns a default SimpleLenderInfo. It sends a
 * message naming the missing type to the remote logger and the local log. If finishOnError is set,
 * it also closes the screen and opens the generic error screen. The intent is read from
 * loanActivity, while finishing and navigation use activity.
 */
package com.obsarix.termloans.ui.activities

import android.app.Activity

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.termloans.model.SimpleLenderInfo
import com.pelravik.mpesa.logging.L

import kotlin.LazyThreadSafetyMode

internal class LenderInfoProvider(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val loanActivity: LoanDetailsActivity

): () -> SimpleLenderInfo {
    // Falls back to an empty value when the extra is missing, logging it and optionally showing the error screen
    override fun invoke(): SimpleLenderInfo =
        loanActivity.intent.getParcelableExtra<SimpleLenderInfo>("LenderInfo")
            ?: SimpleLenderInfo().also {
                val message = "Found null value of type [${SimpleLenderInfo::class.java}]"
                // The RemoteLogger is resolved from Koin, with no qualifier or parameters, only on
                // this missing-extra path.
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, LenderInfoRemoteLogger(activity, null, null))
                    .value.remoteLogMessage(message)
                L.e(message)
                if (finishOnError) {
                    // The screen is finished before the error screen starts, but the default value
                    // is still returned to the caller.
                    activity.finish()
                    activity.startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                            showGoHomeButton = true
                        )
                    )
                    activity.overridePendingTransition(
                        com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                        com.ixvoza.mpesa.sharedui.R.anim.no_anim
                    )
                }
            }
}

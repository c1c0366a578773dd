/*
 * Supplies the LoanDetails for the loan details activity, read from its launching intent under the
 * "LoanDetails" key. If the extra is missing, it returns createEmptyLoanDetails() and reports the
 * missing type to both the remote logger and the local log. When finishOnError is true, it also
 * finishes the activity and shows the generic error screen with a go-home button.
 */
package com.obsarix.termloans.ui.activities

import android.app.Activity

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.termloans.LoanDetails

import kotlin.LazyThreadSafetyMode

internal class LoanDetailsProvider(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val loanActivity: LoanDetailsActivity
): () -> LoanDetails {
    // Falls back to empty loan details when the extra is missing, logging it and optionally showing the error screen
    override fun invoke(): LoanDetails =
        loanActivity.intent.getParcelableExtra<LoanDetails>("LoanDetails")
            ?: LoanDetails.createEmptyLoanDetails().also {
                val message = "Found null value of type [${LoanDetails::class.java}]"
                // The Koin lookup through LoanDetailsRemoteLogger happens only when the extra is
                // missing, and it uses no qualifier or parameters.
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoanDetailsRemoteLogger(activity, null, null))
                    .value.remoteLogMessage(message)
                L.e(message)
                if (finishOnError) {
                    activity.finish()
                    activity.startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                            showGoHomeButton = true
                        )
                    )
                    // The error screen slides up while the finishing screen plays no animation.
                    activity.overridePendingTransition(
                        com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                        com.ixvoza.mpesa.sharedui.R.anim.no_anim
                    )
                }
            }
}

/*
 * Handles the continue action on the loan details screen. It logs a Continue button-click event,
 * packs the activity's loan details and lender info into a PayTermLoanInfo, and starts
 * PayTermLoanActivity through the activity's result launcher with custom animations.
 */
package com.obsarix.termloans.ui.activities

import android.view.View

import androidx.core.app.ActivityOptionsCompat

import com.obsarix.termloans.model.PayTermLoanInfo
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent

/**
 * Section name used by both the close and continue handlers' analytics events.
 */
internal const val TERM_LOAN_SECTION_NAME = "TermLoans"

internal class ContinueClickHandler(
    private val activity: LoanDetailsActivity
) : (View) -> Unit {
    override fun invoke(view: View) = onContinueClick(view)

    fun onContinueClick(view: View) {
        activity.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                TERM_LOAN_SECTION_NAME,
                AnalyticsScreen.TermLoans.PayLoanDetails.screenName,
                "Continue"
            )
        )
        val intent = PayTermLoanActivity.createIntent(
            activity,
            PayTermLoanInfo(
                activity.loanDetails,
                activity.lenderInfo
            )
        )
        // Going through the result launcher lets the activity receive the payment screen's result;
        // the two animations are the enter and exit transitions.
        activity.payTermLoanActivityResultLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                com.ixvoza.mpesa.sharedui.R.anim.anim_in_left,
                com.ixvoza.mpesa.sharedui.R.anim.anim_out_right
            )
        )
    }
}

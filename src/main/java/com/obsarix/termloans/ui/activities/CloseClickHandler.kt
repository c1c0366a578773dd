/*
 * Handles the close action on the loan details screen: it records a Close button-click analytics
 * event, then runs the activity's back handling.
 */
package com.obsarix.termloans.ui.activities

import android.view.View

import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent

internal class CloseClickHandler(
    private val activity: LoanDetailsActivity
): (View) -> Unit {
    /**
     * Lets the handler be passed directly wherever a (View) -> Unit listener is expected.
     */
    override fun invoke(view: View) = onCloseClick(view)

    fun onCloseClick(view: View) {
        activity.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                TERM_LOAN_SECTION_NAME,
                AnalyticsScreen.TermLoans.PayLoanDetails.screenName,
                "Close"
            )
        )
        activity.onBackPressed()
    }
}

/*
 * Supplies, as a no-argument function, the confirmation-screen data for paying a term loan; the
 * only value it carries is the analytics screen for that confirmation step.
 */
package com.obsarix.termloans

import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen

internal object ConfirmationDataProvider : () -> ConfirmTransactionFragment.ConfirmationData {

    override fun invoke(): ConfirmTransactionFragment.ConfirmationData = confirmationData()

    private fun confirmationData(): ConfirmTransactionFragment.ConfirmationData {
        return ConfirmTransactionFragment.ConfirmationData(
            AnalyticsScreen.TermLoans.PayLoanConfirmation
        )
    }
}

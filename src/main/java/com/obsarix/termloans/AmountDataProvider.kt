package com.obsarix.termloans

import com.obsarix.commons.TextResource
import com.obsarix.transactions.ui.amount.AmountFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R

internal object AmountDataProvider : () -> AmountFragment.AmountData {

    override fun invoke(): AmountFragment.AmountData = amountData()

    private fun amountData(): AmountFragment.AmountData {
        // The minimum is in cents (MIN_AMOUNT_DEFAULT_VALUE_CENTS), so the default of 50 means
        // half a currency unit.
        return AmountFragment.AmountData(
            headerType = AmountFragment.AmountInfoHeaderType.Title(
                TextResource(R.string.termLoans_payTermLoan_payLoan)
            ),
            analyticsScreen = AnalyticsScreen.TermLoans.PayLoanEnterAmount
        )
    }

    /** The smallest amount that can be paid, in cents; the pay-loan flow starts its amount limits here. */
    const val MIN_AMOUNT_DEFAULT_VALUE_CENTS = 50
}

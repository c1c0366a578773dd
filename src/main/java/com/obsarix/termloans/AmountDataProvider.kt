package com.obsarix.termloans

import com.obsarix.commons.TextResource
import com.obsarix.transactions.ui.amount.AmountFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R

internal object AmountDataProvider : () -> AmountFragment.AmountData {

    override fun invoke(): AmountFragment.AmountData = amountData()

    private fun amountData(): AmountFragment.AmountData {
        // The minimum is in cents, so the default of 50 means half a currency unit.
        return AmountFragment.AmountData(
            type = AmountFragment.AmountInfoHeaderType.Title(
                TextResource(R.string.termLoans_payTermLoan_payLoan)
            ),
            minAmountDefaultValueCents = 50,
            screen = AnalyticsScreen.TermLoans.PayLoanEnterAmount
        )
    }
}

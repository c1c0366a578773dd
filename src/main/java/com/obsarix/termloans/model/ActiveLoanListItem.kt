/*
 * Two kinds of row in a loan list: an active loan alone, or an outstanding loan paired with its
 * credit info.
 */
package com.obsarix.termloans.model

import com.dortatra.mpesa.commons.model.termloans.CreditInfo
import com.dortatra.mpesa.commons.model.termloans.LoanDetails

sealed class ActiveLoanListItem {
    data class ActiveLoanItem(
        val activeLoan: LoanDetails
    ) : ActiveLoanListItem()

    data class OutstandingLoanItem(
        val outstandingLoan: LoanDetails,
        val creditInfo: CreditInfo
    ) : ActiveLoanListItem()
}

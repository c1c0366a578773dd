/*
 * Rows of a loan offer list: a limit amount with its currency, a header titled by a string
 * resource, or one offer.
 */
package com.obsarix.termloans.model

import androidx.annotation.StringRes
import com.dortatra.mpesa.commons.model.termloans.LoanOffer

sealed class LoanOfferListItem {
    data class LoanLimitItem(
        val loanLimit: Double,
        val currency: String
    ) : LoanOfferListItem()

    data class HeaderItem(@StringRes val title: Int) : LoanOfferListItem()

    data class LoanOfferItem(val loanOffer: LoanOffer) : LoanOfferListItem()
}

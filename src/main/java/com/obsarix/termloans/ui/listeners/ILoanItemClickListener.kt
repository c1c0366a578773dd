/*
 * A fun interface, so callers may pass a lambda that receives the clicked LoanDetails.
 */
package com.obsarix.termloans.ui.listeners

import com.dortatra.mpesa.commons.model.termloans.LoanDetails

fun interface ILoanItemClickListener {
    fun onLoanItemClicked(loanDetails: LoanDetails)
}

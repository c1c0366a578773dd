/*
 * Exposes the fragment's onActiveLoanClick as a (LoanDetails) -> Unit function object.
 */
package com.obsarix.termloans.ui.fragment

import com.dortatra.mpesa.commons.model.termloans.LoanDetails

internal class ActiveLoanClickHandler(private val receiver: LenderDashboardFragment) :
    (LoanDetails) -> Unit by receiver::onActiveLoanClick

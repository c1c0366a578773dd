/*
 * Exposes the fragment's onLoanOfferClick as a (LoanOffer) -> Unit function object.
 */
package com.obsarix.termloans.ui.fragment

import com.dortatra.mpesa.commons.model.termloans.LoanOffer

internal class LoanOfferClickHandler(private val receiver: LenderDashboardFragment) :
    (LoanOffer) -> Unit by receiver::onLoanOfferClick

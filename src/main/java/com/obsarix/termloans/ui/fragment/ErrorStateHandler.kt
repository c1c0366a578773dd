/*
 * Exposes the fragment's onErrorState as a function object taking a nullable ErrorMessage.
 */
package com.obsarix.termloans.ui.fragment

import com.obsarix.termloans.LenderDashboardViewModel

internal class ErrorStateHandler(private val receiver: LenderDashboardFragment) :
    (LenderDashboardViewModel.ErrorMessage?) -> Unit by receiver::onErrorState

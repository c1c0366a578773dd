/*
 * Fetches customer details through the repository, launched in the view model's scope.
 */
package com.obsarix.knowyourcustomer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay

// Optionally waits before fetching the customer details.
private suspend fun KnowYourCustomerViewModel.refreshCustomerDetails(
    delayGetCustomerDetails: Long?,
    forceRefresh: Boolean
) {
    // A null delay skips waiting; otherwise the value is in milliseconds.
    delayGetCustomerDetails?.run { delay(this) }
    knowYourCustomerRepository.getCustomerDetails(viewModelScope, offlineModeStatus, forceRefresh)
}

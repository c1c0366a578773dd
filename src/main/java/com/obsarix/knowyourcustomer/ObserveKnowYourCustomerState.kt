/*
 * Posts a loading event if asked, requests additional information for the current user's number,
 * then attaches requestObserver to the repository state for good.
 */
package com.obsarix.knowyourcustomer

import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.Resource

internal suspend fun KnowYourCustomerViewModel.observeKnowYourCustomerState(showLoadingState: Boolean) {
    if (showLoadingState) _knowYourCustomerState.postValue(Event(Resource.loading(null)))
    knowYourCustomerRepository.requestAdditionalInformation(sessionRepository.getCurrentUserMsisdn().orEmpty())
    knowYourCustomerRepository.knowYourCustomerState.observeForever(requestObserver)
}

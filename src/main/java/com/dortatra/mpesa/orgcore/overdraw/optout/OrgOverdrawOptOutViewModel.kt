/*
 * Adapts the shared opt-out view model: extra info is fetched from the repository, and opting out
 * just navigates to the PIN request.
 */
package com.dortatra.mpesa.orgcore.overdraw.optout

import androidx.lifecycle.viewModelScope

import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.OverdrawErrorHandler
import com.obsarix.overdraw.OverdrawOptOutViewModel
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation

class OrgOverdrawOptOutViewModel(repository: AbstractOverdrawRepository,
                                 errorHandler: OverdrawErrorHandler,
                                 configurationRepository: ConfigurationRepository) : OverdrawOptOutViewModel(repository, errorHandler, configurationRepository) {
    override fun refreshAdditionalInfo() {
        // The fetch gets viewModelScope, so any coroutine the repository starts in it is cancelled
        // when this view model is cleared.
        repository.getOverdrawInfo(viewModelScope)
    }

    override fun doOptOut() {
        _navigation.value = ScreenInformation(Navigation.PIN_REQUEST, ScreenDirection.NONE)
    }
}

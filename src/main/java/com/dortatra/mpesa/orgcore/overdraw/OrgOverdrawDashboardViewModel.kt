/*
 * Decides how the org overdraw dashboard loads its data. A forced refresh or a fresh first open
 * sends the user to the PIN pad before the overdraw request runs. A restored screen, or a caller
 * that skips the initial request, loads overdraw info straight from the repository. Removing the
 * network watcher does nothing in this subclass.
 */
package com.dortatra.mpesa.orgcore.overdraw

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.OverdrawDashboardViewModel
import com.obsarix.overdraw.ui.activities.OverdrawDashboardActivity
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel

class OrgOverdrawDashboardViewModel(
    orgRepository: AbstractOverdrawRepository,
    errorHandler: CommonErrorsHandler,
    refreshData: OverdrawDashboardActivity.RefreshData,
    configurationRepository: ConfigurationRepository,
    sessionRepository: AbstractSessionRepository,
    balanceRepository: AbstractBalanceRepository,
    overdrawRepository: AbstractOverdrawRepository
) : OverdrawDashboardViewModel(
    orgRepository,
    errorHandler,
    refreshData,
    configurationRepository,
    sessionRepository,
    balanceRepository,
    overdrawRepository
) {

    /** True until the overdraw information was loaded without asking for the PIN. */
    private var firstTime = true

    override fun requestOverdrawInfo(
        forceRefresh: Boolean,
        avoidInitialRequest: Boolean,
        savedInstanceState: Bundle?
    ) {
        // A forced refresh always asks for the PIN and passes true to the request type, unlike the
        // false passed on a first open.
        if (forceRefresh) {
            _navigateTo.value = Navigation.PinRequest(RequestPinPadViewModel.RequestType.OverdrawBalanceAndTransaction(true))
        } else {
            // A non-null bundle, as after a configuration change, loads without asking for the PIN
            // again.
            if (avoidInitialRequest || savedInstanceState != null) {
                firstTime = false
                repository.getOverdrawInfo(viewModelScope)
            } else {
                // On a fresh open with no saved state and no skip, the PIN comes first.
                _navigateTo.value = Navigation.PinRequest(RequestPinPadViewModel.RequestType.OverdrawBalanceAndTransaction(false))
            }
        }
    }

    override fun removeNetworkWatcher() {
        // Intentionally empty.
    }
}

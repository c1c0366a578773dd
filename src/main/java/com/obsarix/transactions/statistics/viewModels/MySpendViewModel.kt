/*
 * Decides whether the spend screen shows the dashboard or an unavailable screen, and exposes that
 * choice as a StateFlow. The starting screen is worked out once, when the view model is built.
 * After that, only the try-again handler changes it, and only while the flag set through
 * isOnOfflineMode is false.
 */
package com.obsarix.transactions.statistics.viewModels

import androidx.lifecycle.ViewModel
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.transactions.statistics.model.MySpendScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking

class MySpendViewModel(
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val networkInformationProvider: NetworkInformationProvider
) : ViewModel() {

    /**
     * Starts false, so try again switches to the dashboard until isOnOfflineMode(true) is called.
     */
    private var offlineModeEnabled: Boolean = false

    /**
     * Built during construction, so initialScreen blocks the creating thread until the repository
     * check returns.
     */
    private val screenState = MutableStateFlow(initialScreen())

    val mySpendScreen: StateFlow<MySpendScreen> = screenState

    /**
     * Shows the dashboard unless the offline feature is enabled and there is no network. With the
     * feature on and no network, the result is UNAVAILABLE_SCREEN.
     */
    private fun initialScreen(): MySpendScreen = runBlocking(Dispatchers.IO) {
        return@runBlocking if (!offlineModeRepository.isOfflineModeFeatureEnabled()) {
            MySpendScreen.DASHBOARD
        } else {
            when {
                networkInformationProvider.isNetworkConnected -> MySpendScreen.DASHBOARD
                else -> MySpendScreen.UNAVAILABLE_SCREEN
            }
        }
    }

    /**
     * Click listener to the "Try again" button when the screen is offline
     */
    fun onUnavailableTryAgainClicked() {
        if (!offlineModeEnabled) {
            screenState.value = MySpendScreen.DASHBOARD
        }
    }

    fun isOnOfflineMode(isOnOfflineMode: Boolean) {
        offlineModeEnabled = isOnOfflineMode
    }

}

/*
 * Holds the session actions of the offline restriction error screen: init runs clearPin then
 * forceNetworkLogin, and onLogout logs out with the offline restriction reason.
 */
package com.obsarix.offlinemode.restriction

import androidx.lifecycle.ViewModel
import com.obsarix.session.AbstractSessionRepository
import com.dortatra.mpesa.commons.session.LogoutReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class OfflineModeRestrictionErrorViewModel(
    private val sessionRepository: AbstractSessionRepository,
) : ViewModel() {

    fun init() {
        // Blocks the calling thread until both calls return on the IO dispatcher.
        runBlocking(Dispatchers.IO) {
            sessionRepository.clearPin(null)
            sessionRepository.forceNetworkLogin()
        }

    }

    fun onLogout() {
        sessionRepository.logout(LogoutReason.OFFLINE_MODE_RESTRICTION)
    }
}

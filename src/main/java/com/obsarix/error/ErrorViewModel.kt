/*
 * ViewModel for an error screen that hands each call straight to one of two injected
 * collaborators: one reports whether offline mode is on, the other tracks wrong-SIM and
 * missing-SIM login failures.
 */
package com.obsarix.error

import androidx.lifecycle.ViewModel
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.offlinemode.AbstractOfflineModeRepository

class ErrorViewModel(
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val loginTrackingUseCase: LoginTrackingUseCase
) : ViewModel() {

    fun isOfflineModeEnabled() = offlineModeRepository.onOfflineMode()

    fun onWrongSIMError() = loginTrackingUseCase.trackWrongSimFail()
    fun onMissedSIMError() = loginTrackingUseCase.trackNoSimFail()
}

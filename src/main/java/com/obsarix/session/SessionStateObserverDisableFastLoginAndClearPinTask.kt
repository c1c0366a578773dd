package com.obsarix.session

/**
 * Disables the fast login setting, then clears the stored PIN.
 */
internal class SessionStateObserverDisableFastLoginAndClearPinTask(private val observer: SessionStateObserver) {
    suspend operator fun invoke() {
        // If this call throws, clearPin below is skipped and the PIN remains.
        observer.disableFastLoginSettingIfEnabled()
        observer.sessionRepository.clearPin()
    }
}

package com.obsarix.session

/**
 * Disables the fast login setting, then clears the stored PIN.
 */
internal class SessionStateObserverDisableFastLoginAndClearPin(private val observer: SessionStateObserver) {
    suspend operator fun invoke() {
        // If this call throws, clearPin below never runs and the PIN stays stored.
        observer.disableFastLoginSettingIfEnabled()
        observer.sessionRepository.clearPin()
    }
}

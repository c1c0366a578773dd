package com.obsarix.session

/**
 * Disables the fast login setting.
 */
internal class SessionStateObserverDisableFastLoginJob(private val observer: SessionStateObserver) {
    suspend operator fun invoke() {
        // Only the setting call runs; no clearPin follows, and failures propagate.
        observer.disableFastLoginSettingIfEnabled()
    }
}

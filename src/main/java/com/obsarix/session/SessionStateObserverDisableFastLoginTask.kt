package com.obsarix.session

/**
 * Disables the fast login setting.
 */
internal class SessionStateObserverDisableFastLoginTask(private val observer: SessionStateObserver) {
    suspend operator fun invoke() {
        // No clearPin call follows; exceptions from this call reach the caller.
        observer.disableFastLoginSettingIfEnabled()
    }
}

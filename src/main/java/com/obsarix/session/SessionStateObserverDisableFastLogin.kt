package com.obsarix.session

/**
 * Disables the fast login setting.
 */
internal class SessionStateObserverDisableFastLogin(private val observer: SessionStateObserver) {
    suspend operator fun invoke() {
        // Unlike the AndClearPin variants, no clearPin call follows this one.
        observer.disableFastLoginSettingIfEnabled()
    }
}

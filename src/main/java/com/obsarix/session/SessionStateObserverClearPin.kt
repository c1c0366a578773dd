/*
 * Lets callers clear the PIN by invoking the instance as a suspend function, through the
 * observer's repository.
 */
package com.obsarix.session

/**
 * Clears the stored PIN.
 */
internal class SessionStateObserverClearPin(private val observer: SessionStateObserver) {
    suspend operator fun invoke() {
        observer.sessionRepository.clearPin()
    }
}

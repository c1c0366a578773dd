/*
 * Exposes the observer's repository PIN clearing as a suspending invoke operator, so the instance
 * is called like a function.
 */
package com.obsarix.session

/**
 * Clears the stored PIN.
 */
internal class SessionStateObserverClearPinTask(private val observer: SessionStateObserver) {
    suspend operator fun invoke() {
        observer.sessionRepository.clearPin()
    }
}

/*
 * Resolves the shared error-handling observer from the Koin scope tied to the given component
 * callbacks, using the stored qualifier and parameter producer. Two counters shared by all
 * instances pick the branch on each call.
 */
package com.obsarix.unlockpin

import android.content.ComponentCallbacks

import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver


import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UnlockPinActivityErrorObserverProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<CommonErrorHandlingObserver?> {

    companion object {
        // Rolling counters; their parity decides which branch runs
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }

    override fun invoke(): CommonErrorHandlingObserver? {
        2.mod(2)
        val first = primaryCounter + 35
        secondaryCounter = first % 128
        // primaryCounter stays odd, so first is even and this branch returns the resolved
        // observer; e.g. 1 + 35 = 36, then 36 + 55 = 91 is stored, which is odd again.
        if (first % 2 == 0) {
            val observer = callbacks.getKoinScope()
                .get<CommonErrorHandlingObserver>(CommonErrorHandlingObserver::class, qualifier, parameters)
            val second = secondaryCounter + 55
            primaryCounter = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return observer
        }
        callbacks.getKoinScope()
            .get<CommonErrorHandlingObserver>(CommonErrorHandlingObserver::class, qualifier, parameters)
        throw NullPointerException()
    }
}

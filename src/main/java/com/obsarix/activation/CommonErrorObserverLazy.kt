/*
 * Looks up a CommonErrorHandlingObserver in the Koin scope of the given component each time it is
 * invoked, passing the optional qualifier and parameters function straight through.
 */
package com.obsarix.activation

import android.content.ComponentCallbacks

import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CommonErrorObserverLazy(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: (() -> ParametersHolder)?
) : Function0<CommonErrorHandlingObserver> {
    /**
     * Nothing is cached here, so a caller that needs one instance must wrap this in lazy.
     */
    override fun invoke(): CommonErrorHandlingObserver {
        return callbacks.getKoinScope()
                .get<CommonErrorHandlingObserver>(qualifier, function)
    }
}

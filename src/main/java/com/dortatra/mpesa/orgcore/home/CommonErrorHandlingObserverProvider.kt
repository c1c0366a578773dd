/*
 * Wraps a Koin lookup of CommonErrorHandlingObserver in a callable object, so the observer is
 * fetched only when the function is invoked rather than at construction.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CommonErrorHandlingObserverProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null,
) : () -> CommonErrorHandlingObserver {
    /**
     * The qualifier picks among several bindings, and the parameters function is passed to Koin
     * for building the instance.
     */
    override fun invoke(): CommonErrorHandlingObserver =
        callbacks.let {
            it.getKoinScope().get(qualifier = qualifier, parameters = function)
        }
}

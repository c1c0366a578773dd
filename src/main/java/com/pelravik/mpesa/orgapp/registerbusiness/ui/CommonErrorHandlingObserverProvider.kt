/*
 * Supplies a CommonErrorHandlingObserver on demand: each invoke asks the component's Koin scope
 * for one, passing the stored qualifier and parameters through.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CommonErrorHandlingObserver] from the Koin scope of the given component
 */
class CommonErrorHandlingObserverProvider(
    private val it: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CommonErrorHandlingObserver {
    override fun invoke(): CommonErrorHandlingObserver {
        // No instance is kept here, so whether repeated calls return the same observer depends on
        // the Koin definition.
        return it.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }

}

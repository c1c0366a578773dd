/*
 * Function object that, on each call, looks up a CommonErrorHandlingObserver in the Koin scope of
 * the given ComponentCallbacks. It passes along the stored qualifier and parameter supplier, and
 * either of these may be null.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CommonErrorHandlingObserverInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CommonErrorHandlingObserver {
    override fun invoke() = callbacks.getKoinScope().get<CommonErrorHandlingObserver>(qualifier, parameters)
}

/*
 * Resolves a CommonErrorHandlingObserver from the Koin scope of the given component each time it
 * is invoked.
 */
package com.obsarix.miniapps.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ErrorHandlerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : kotlin.jvm.functions.Function0<CommonErrorHandlingObserver> {

    override fun invoke(): CommonErrorHandlingObserver {
        // A null qualifier or a null parameter supplier is passed to Koin as it is.
        return callbacks.getKoinScope().get(CommonErrorHandlingObserver::class, qualifier, function)
    }
}

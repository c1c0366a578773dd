/*
 * Resolves a CommonErrorHandlingObserver from the Koin scope of the given component callbacks,
 * passing the optional qualifier and parameters through.
 */
package com.obsarix.forgotpin.securityquestions

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class CommonErrorHandlingObserverProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CommonErrorHandlingObserver by {
    /**
     * The scope lookup runs on every invocation and nothing is cached, so callers wrap this in
     * lazy when they want a single instance.
     */
    callbacks.getKoinScope().get<CommonErrorHandlingObserver>(qualifier, parameters)
}

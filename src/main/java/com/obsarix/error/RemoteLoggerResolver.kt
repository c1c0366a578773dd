/*
 * Looks up a RemoteLogger in the given component's Koin scope on each invocation.
 * ErrorScreenInfoProvider wraps it in lazy with no qualifier or parameters.
 */
package com.obsarix.error

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoteLoggerResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<RemoteLogger> {
    override fun invoke(): RemoteLogger {
        // The scope comes from the component every time; nothing is cached here.
        val scope = callbacks.getKoinScope()
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}

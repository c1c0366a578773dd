/*
 * Looks up the remote logger in the Koin scope tied to the given component on each call,
 * forwarding the optional qualifier and parameters; callers wrap it in lazy to cache one lookup.
 */
package com.obsarix.changepin.ui

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RemoteLoggerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RemoteLogger {
    override fun invoke(): RemoteLogger = callbacks.getKoinScope()
        .get<RemoteLogger>(RemoteLogger::class, qualifier, parameters)
}

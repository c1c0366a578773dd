/*
 * Resolves a RemoteLogger from the Koin scope of the given Android component on every invocation.
 * It passes the optional qualifier and parameter supplier through unchanged, so callers control
 * which definition is chosen.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinRemoteLoggerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> RemoteLogger {
    override operator fun invoke(): RemoteLogger =
        callbacks.getKoinScope().get(RemoteLogger::class, qualifier = qualifier, parameters = function)
}

/*
 * Does the same lookup as FragmentProviderLazy, but for RemoteLogger. FlowInitializer wraps it in
 * a synchronized lazy, so the scope is queried once, on first access, and only when logging is
 * needed.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves [RemoteLogger] from the Koin scope of the given callbacks. */
class RemoteLoggerLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> RemoteLogger {
    override fun invoke(): RemoteLogger = callbacks.getKoinScope().get(
        RemoteLogger::class,
        qualifier,
        function
    )
}

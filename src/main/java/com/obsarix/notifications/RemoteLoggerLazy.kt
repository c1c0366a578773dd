/*
 * Resolves a RemoteLogger from the Koin scope of the given component; AnalyticsScreenProvider
 * wraps it in a synchronized lazy delegate.
 */
package com.obsarix.notifications

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for [RemoteLogger]
 */
@Suppress("DEPRECATION")
internal class RemoteLoggerLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> RemoteLogger {
    override fun invoke(): RemoteLogger {
        // Each call asks the scope again, so caching comes only from the wrapping lazy delegate.
        return callbacks.getKoinScope().get(RemoteLogger::class, qualifier, function)
    }
}

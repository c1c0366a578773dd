/*
 * Looks up the RemoteLogger in the Koin scope of the given component each time it is invoked,
 * forwarding the optional qualifier and parameters.
 */
package com.obsarix.announcements.stories.ui

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the remote logger from the Koin scope.
 */
class RemoteLoggerLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<RemoteLogger>(0), Function0<RemoteLogger> {
    /**
     * Each call repeats the lookup, which is why the flow fallback wraps this in lazy.
     */
    override fun invoke(): RemoteLogger =
        callbacks.getKoinScope().get(RemoteLogger::class, qualifier, parameters)
}

/*
 * Fetches a RemoteLogger from the given component's Koin scope on every call, using the optional
 * qualifier and parameters function. Callers wrap it in lazy so that the lookup runs only when the
 * logger is first needed.
 */
package com.obsarix.activation

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RemoteLoggerLazy(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: (() -> ParametersHolder)?
) : Function0<RemoteLogger> {
    override fun invoke(): RemoteLogger {
        return callbacks.getKoinScope().get<RemoteLogger>(qualifier, function)
    }
}

/*
 * Resolves a RemoteLogger from the given component's Koin scope, using the optional qualifier and
 * parameter supplier.
 */
package com.obsarix.transactions.payfuel.ui

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RemoteLoggerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> RemoteLogger {

    /**
     * Each invocation performs a new scope lookup, and wrapping the provider in lazy caches the
     * result.
     */
    override fun invoke(): RemoteLogger = callbacks.getKoinScope().get(qualifier, function)
}

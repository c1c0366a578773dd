/*
 * Resolves a RemoteLogger from the Koin scope of the given ComponentCallbacks, passing on the
 * optional qualifier and parameter function.
 */
package com.obsarix.transactions.ui.enternumber

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RemoteLoggerLazyInitializer(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> RemoteLogger {
    /**
     * Each call does a new lookup; NumberDataLazyInitializer wraps it in lazy so the value is read
     * once.
     */
    override fun invoke(): RemoteLogger = callbacks.getKoinScope().get<RemoteLogger>(qualifier, function)
}

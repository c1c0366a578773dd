/*
 * Supplies a RemoteLogger on demand by looking it up in the Koin scope linked to the given
 * component, passing along the optional qualifier and parameter factory. Each call does a fresh
 * lookup and caches nothing.
 */
package com.obsarix.transactions.paybill

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class KoinRemoteLoggerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null,
) : () -> RemoteLogger {
    override fun invoke(): RemoteLogger {
        return callbacks.getKoinScope().get(RemoteLogger::class, qualifier, function)
    }
}

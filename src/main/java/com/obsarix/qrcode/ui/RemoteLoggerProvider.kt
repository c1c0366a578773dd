/*
 * Looks up a RemoteLogger in the Koin scope of the given component on every call, forwarding the
 * optional qualifier and parameter supplier as given.
 */
package com.obsarix.qrCode.ui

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

    override fun invoke(): RemoteLogger {
        return callbacks.getKoinScope().get(qualifier, function)
    }
}

/*
 * Resolves a RemoteLogger from the Koin scope of the given component on each invoke, passing the
 * optional qualifier and optional parameter supplier. Wrapping it in lazy makes that resolution
 * happen once per lazy instance.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SellAirtimeActivitySafeLazyRemoteLogger(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<RemoteLogger> {
    override fun invoke(): RemoteLogger = callbacks.getKoinScope().get<RemoteLogger>(qualifier, function)
}

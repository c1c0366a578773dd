/*
 * Adapts a Koin lookup into a zero-argument function: each invoke resolves a RemoteLogger from the
 * scope of the given component callbacks, using the stored qualifier and parameter supplier.
 */
package com.dortatra.mpesa.orgcore.disclaimer.ui

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InfoActivityRemoteLogger(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : Function0<RemoteLogger> {
    override fun invoke(): RemoteLogger = callbacks.getKoinScope().get(RemoteLogger::class,qualifier,function)
}

/*
 * Resolves a RemoteLogger from the Koin scope of the given component on every call, passing along
 * the stored optional qualifier and parameters factory.
 */
package com.obsarix.transactions.buygoods

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class CorrelationRemoteLoggerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<RemoteLogger> {
    override fun invoke(): RemoteLogger = callbacks.getKoinScope().get(qualifier, parameters)
}

/*
 * Each invocation looks up a RemoteLogger in the component's Koin scope, passing along the
 * optional qualifier and parameters supplier. When it is wrapped in lazy, that lookup runs only
 * once per lazy instance.
 */
package com.obsarix.transactions.payfuel.ui

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [RemoteLogger] from the Koin scope of the given component.
 */
class PayFuelRemoteLoggerLazyLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Function0<RemoteLogger> {
    override fun invoke(): RemoteLogger = callbacks.getKoinScope()
            .get(RemoteLogger::class, qualifier, function)
}

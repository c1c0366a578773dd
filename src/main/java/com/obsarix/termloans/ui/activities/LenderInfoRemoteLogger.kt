/*
 * Initializer that fetches the RemoteLogger from the given component's Koin scope. It passes
 * through the optional qualifier and parameters supplier, so it can be handed straight to lazy().
 */
package com.obsarix.termloans.ui.activities

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LenderInfoRemoteLogger (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
): () -> RemoteLogger {
    override fun invoke(): RemoteLogger {
        return callbacks.getKoinScope().get<RemoteLogger>(RemoteLogger::class, qualifier, function)
    }
}

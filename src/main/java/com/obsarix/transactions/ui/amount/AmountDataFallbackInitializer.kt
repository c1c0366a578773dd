/*
 * Resolves a RemoteLogger from Koin for any Android component, passing the stored optional
 * qualifier and parameters. It is shaped as a function so it can feed lazy, as AmountDataFallback
 * does.
 */
package com.obsarix.transactions.ui.amount

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AmountDataFallbackInitializer(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> RemoteLogger {
    override fun invoke(): RemoteLogger {
        return callbacks.get<RemoteLogger>(qualifier, parameters)
    }
}

/*
 * Builds the RemoteLogger for a lazy delegate by asking the Koin scope tied to the given
 * component, passing the optional qualifier and parameter supplier straight through.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [RemoteLogger] from the Koin scope of the given component.
 */
class BusinessDepositActivitySafeLazy1Inner(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> RemoteLogger {

    override fun invoke(): RemoteLogger {
        // Resolves again on every call; caching is left to the lazy delegate holding this.
        return componentCallbacks.getKoinScope().get(qualifier = qualifier, parameters = function)
    }
}

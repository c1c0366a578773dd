/*
 * Resolves a RemoteLogger from the component's Koin scope when invoked, using the given qualifier
 * and parameters, so it can serve as a lazy initializer.
 */
package com.obsarix.transactions.ui.amount

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AmountFragmentRemoteLoggerLazy(private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?, private val function: ParametersDefinition?) :
    (() -> RemoteLogger) {
    
    /**
     * Every call does a fresh scope lookup.
     */
    override operator fun invoke() : RemoteLogger 
  = callbacks.getKoinScope().get<RemoteLogger>(qualifier = qualifier, parameters = function)
}

/*
 * Resolves a RemoteLogger from the Koin scope of the given component each time it is invoked,
 * forwarding the optional qualifier and parameters. PayWithMpesaFlowLookup uses it as a lazy
 * initializer.
 */
package com.obsarix.transactions.paywithmpesa

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RemoteLoggerInjection(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : Function0<RemoteLogger> {

    override fun invoke(): RemoteLogger = callbacks.getKoinScope().get(qualifier, function)

}

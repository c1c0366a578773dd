/*
 * Defers the RemoteLogger lookup until invoke, using the qualifier and parameter supplier captured
 * at construction.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a RemoteLogger from the Koin scope of the given component (used by InitiationTypeExtractor).
class RemoteLoggerLookup3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Lambda<RemoteLogger>(0), Function0<RemoteLogger> {
    /**
     * Each call resolves again from the component's current Koin scope, and Koin's get throws if
     * no RemoteLogger definition matches the qualifier.
     */
    public override fun invoke(): RemoteLogger = callbacks
        .getKoinScope()
        .get<RemoteLogger>(RemoteLogger::class, qualifier, function)
}

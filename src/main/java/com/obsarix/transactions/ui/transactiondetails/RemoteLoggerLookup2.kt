/*
 * Supplies the RemoteLogger for AnalyticsScreenExtractor by asking Koin, through the stored
 * component's scope, on every invoke. The qualifier and ParametersHolder supplier given at
 * construction are forwarded unchanged. Because the extractor reads it through a lazy that is
 * built only when the screen extra is missing, nothing is resolved while the extra is present.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a RemoteLogger from the Koin scope of the given component.
class RemoteLoggerLookup2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Lambda<RemoteLogger>(0), Function0<RemoteLogger> {
    /**
     * Koin resolves the type from RemoteLogger::class; with a null qualifier the default binding
     * is chosen, and a missing definition raises an exception from get.
     */
    public override fun invoke(): RemoteLogger {
        val i1: Int = index + 55
        lastIndex = i1 % 128
        val remoteLogger: RemoteLogger
        if (i1 % 2 == 0) {
            remoteLogger = callbacks
                .getKoinScope()
                .get<RemoteLogger>(RemoteLogger::class, qualifier, function)
        } else {
            callbacks
                .getKoinScope()
                .get<RemoteLogger>(RemoteLogger::class, qualifier, function)
            throw NullPointerException()
        }
        return remoteLogger
    }

    companion object {
        private var lastIndex: Int = 0

        private var index: Int = 1
    }
}

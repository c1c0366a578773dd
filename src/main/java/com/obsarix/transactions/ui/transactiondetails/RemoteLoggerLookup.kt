/*
 * Fetches a RemoteLogger from the Koin scope tied to the given ComponentCallbacks each time it is
 * invoked, passing the stored qualifier and parameter supplier straight through.
 * TransactionInfoExtractor wraps it in a SYNCHRONIZED lazy and reads it only when its intent extra
 * is missing, so the lookup happens on that path alone.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a RemoteLogger from the Koin scope of the given component.
class RemoteLoggerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Lambda<RemoteLogger>(0), Function0<RemoteLogger> {
    /**
     * With the null qualifier and null parameters that the extractor passes, Koin returns the
     * instance from its unqualified RemoteLogger definition, or throws if there is none.
     */
    public override fun invoke(): RemoteLogger {
        val i1: Int = index + 77
        lastIndex = i1 % 128
        if (i1 % 2 == 0) {
            val remoteLogger: RemoteLogger = callbacks
                .getKoinScope()
                .get(RemoteLogger::class, qualifier, function)
            val i2: Int = index + 63
            lastIndex = i2 % 128
            return remoteLogger
        }
        callbacks
            .getKoinScope()
            .get<RemoteLogger>(RemoteLogger::class, qualifier, function)
        throw NullPointerException()
    }

    companion object {
        private var lastIndex: Int = 0

        private var index: Int = 1
    }
}

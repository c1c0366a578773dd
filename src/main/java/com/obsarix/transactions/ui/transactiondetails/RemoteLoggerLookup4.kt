/*
 * Resolves a RemoteLogger through Koin from the component it was built with, forwarding the
 * qualifier and ParametersHolder supplier unchanged. Callers therefore choose a named or
 * parameterised binding purely by what they pass to the constructor. Like the other lookups, it
 * extends Lambda with arity 0, so it fits lazy(mode, initializer) directly.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves a RemoteLogger from the Koin scope of the given component.
class RemoteLoggerLookup4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?
) : Lambda<RemoteLogger>(0), Function0<RemoteLogger> {
    /**
     * The component's Koin scope is searched each time; no instance is cached in this object, so
     * any reuse depends on how Koin defines RemoteLogger.
     */
    public override fun invoke(): RemoteLogger {
        val i1: Int = index + 59
        lastIndex = i1 % 128
        val remoteLogger: RemoteLogger
        if (i1 % 2 == 0) {
            remoteLogger = callbacks
                .getKoinScope()
                .get(RemoteLogger::class, qualifier, function)
            val check: Int = 71 / 0
        } else {
            remoteLogger = callbacks
                .getKoinScope()
                .get(RemoteLogger::class, qualifier, function)
        }
        val i2: Int = index + 31
        lastIndex = i2 % 128
        if (i2 % 2 == 0) {
            val i3: Int = 85 / 0
        }
        return remoteLogger
    }

    companion object {
        private var lastIndex: Int = 1

        private var index: Int = 0
    }
}

/*
 * Resolves a RemoteLogger from the Koin scope of the given component; FlowLazy wraps it in a
 * synchronized lazy and reads it only when the pay flow extra is missing.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RemoteLoggerLazy(private val `$this_lazySynchronizedKoin`: ComponentCallbacks,
                       private val qualifier: Qualifier?,
                       private val parameters: Function0<ParametersHolder>?) : Function0<RemoteLogger> {
    override fun invoke(): RemoteLogger {
        // Nothing is cached here: each invoke asks Koin again, and a missing definition makes the
        // lookup fail.
        return `$this_lazySynchronizedKoin`.getKoinScope().get(
            clazz = RemoteLogger::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}

/*
 * Resolves a RemoteLogger from the Koin scope of a ComponentCallbacks owner. It serves as the
 * initializer of the synchronized lazy that reports a missing roll-up flow extra.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RollUpFundsActivitySpecialInlinedSafeLazy11(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<RemoteLogger> {

    companion object {
        // Step counters updated on every call.
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1
    }

    override fun invoke(): RemoteLogger {
        secondaryCounter = (primaryCounter + 121) % 128
        // The qualifier and parameters are forwarded unchanged, and
        // RollUpFundsActivitySpecialInlinedSafeLazy1 passes both as null, which fetches the
        // default RemoteLogger definition.
        val logger = this.callbacks.getKoinScope().get<RemoteLogger>(
            RemoteLogger::class,
            this.qualifier,
            this.parameters
        )
        primaryCounter = (secondaryCounter + 39) % 128
        if (primaryCounter % 2 != 0) {
            throw NullPointerException()
        }
        return logger
    }
}

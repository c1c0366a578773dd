/*
 * Resolves the RemoteLogger from the Koin scope of the given ComponentCallbacks, forwarding the
 * optional qualifier and parameters function. As a () -> RemoteLogger it can back a lazy property,
 * so the logger is looked up on first invoke rather than at construction.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WithdrawToOtherBankActivityRemoteLoggerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
    ) : () -> RemoteLogger {
    override fun invoke() : RemoteLogger{
        val i2 = Companion.counter + 65
        Companion.flag = i2 % 128
        if (i2 % 2 != 0) {
            callbacks.getKoinScope().get<RemoteLogger>(
                RemoteLogger::class, qualifier, function
            )
            throw NullPointerException()
        }
        // The scope comes from the component, so the instance returned follows that scope's
        // lifetime rather than a new one being made per call.
        return callbacks.getKoinScope().get(
            RemoteLogger::class, qualifier, function
        )
    }

    companion object {
        private var counter = 1
        private var flag = 0
    }
}

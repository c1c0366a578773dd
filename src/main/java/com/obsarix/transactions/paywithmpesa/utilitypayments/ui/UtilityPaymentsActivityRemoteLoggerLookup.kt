/*
 * Resolves a RemoteLogger from the component's Koin scope on each invoke, forwarding qualifier and
 * parameters. UtilityPaymentsActivityFlowLazy wraps it in a synchronized lazy and casts the Any
 * result.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UtilityPaymentsActivityRemoteLoggerLookup(
    private val comp: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {
    override fun invoke(): Any {
        return comp.getKoinScope().get(clazz = RemoteLogger::class, qualifier = qualifier,
            parameters = parameters)
    }
}

/*
 * Looks up a RemoteLogger in the Koin scope of the held ComponentCallbacks on invoke, forwarding
 * the optional qualifier and parameter supplier. It returns whatever the lookup yields without
 * branching.
 */
package com.obsarix.transactions.buygoods

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BuyGoodsActivityRemoteLoggerProvider(
    private val amcomponentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val scopeProvider: Function0<ParametersHolder>?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i2 = counterE + 3
        counterA = i2 % 128
        val componentCallbacks = amcomponentCallback
        val qualifier2 = qualifier
        val function0 = scopeProvider
        val obj = componentCallbacks.getKoinScope()
            .get<Any?>(RemoteLogger::class, qualifier2, function0)
        // The counters chain across calls. The first call sets counterA to 4 and counterE to 91,
        // and the second sets counterA to 94 and counterE to 181 % 128 = 53.
        val i3 = counterA + 87
        counterE = i3 % 128
        return obj
    }

    // Counters updated on every call
    companion object {
        private var counterA = 0
        private var counterE = 1
    }
}

/*
 * Resolves a NetworkInformationProvider from the Koin scope of the stored ComponentCallbacks when
 * invoked, using the optional qualifier and parameter supplier. Its companion counters are shared
 * by every instance and are kept in 0..127.
 */
package com.obsarix.transactions.buygoods

import android.content.ComponentCallbacks

import com.obsarix.framework.NetworkInformationProvider

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BuyGoodsActivityNetworkInformationProviderProvider(
    private val amcomponentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val scopeProvider: Function0<ParametersHolder>?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i2 = counterA + 61
        counterD = i2 % 128
        val componentCallbacks = amcomponentCallback
        val qualifier2 = qualifier
        val function0 = scopeProvider
        val obj = componentCallbacks.getKoinScope()
            .get<Any?>(NetworkInformationProvider::class, qualifier2, function0)
        // Starting from counterA 0, the first call sets counterD to 61, then i4 = 124 and counterA
        // = 124. Since 124 is even, the resolved object is returned.
        val i4 = counterD + 63
        counterA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return obj
    }

    // Counters updated on every call
    companion object {
        private var counterA = 0
        private var counterD = 1
    }
}

/*
 * Defers the lookup of an ActivityProvider until invoke, then resolves it from the Koin scope of
 * the held ComponentCallbacks with the optional qualifier and parameter supplier. Two companion
 * counters, shared by every instance, are rewritten on each call, and their parity picks the
 * branch.
 */
package com.obsarix.transactions.buygoods

import android.content.ComponentCallbacks

import com.obsarix.shared.ActivityProvider

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BuyGoodsActivityActivityProviderProvider(
    private val amcomponentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val scopeProvider: Function0<ParametersHolder>?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // From the starting counterA of 0, the first call computes 65 and stores 65 % 128 = 65 in
        // counterB. Since 65 is odd, it takes the branch that resolves and returns the instance.
        val i3 = counterA + 65
        counterB = i3 % 128
        if (i3 % 2 != 0) {
            val componentCallbacks = amcomponentCallback
            val qualifier2 = qualifier
            val function0 = scopeProvider
            val obj = componentCallbacks.getKoinScope()
                .get<Any?>(ActivityProvider::class, qualifier2, function0)
            val i5 = counterB + 103
            counterA = i5 % 128
            return obj
        }
        val componentCallbacks2 = amcomponentCallback
        val qualifier4 = qualifier
        val function03 = scopeProvider
        componentCallbacks2.getKoinScope()
            .get<Any?>(ActivityProvider::class, qualifier4, function03)
        throw NullPointerException()
    }

    // Counters updated on every call
    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}

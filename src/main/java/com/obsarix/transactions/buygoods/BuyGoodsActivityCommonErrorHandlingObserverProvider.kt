/*
 * Resolves a CommonErrorHandlingObserver from the Koin scope of the stored ComponentCallbacks each
 * time invoke runs, forwarding the optional qualifier and parameter supplier. Both companion
 * counters are shared by all instances and stay within 0..127 through the modulo.
 */
package com.obsarix.transactions.buygoods

import android.content.ComponentCallbacks

import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BuyGoodsActivityCommonErrorHandlingObserverProvider(
    private val amcomponentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val scopeProvider: Function0<ParametersHolder>?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i2 = counterA + 117
        counterD = i2 % 128
        val componentCallbacks = amcomponentCallback
        val qualifier2 = qualifier
        val function0 = scopeProvider
        val obj = componentCallbacks.getKoinScope()
            .get<Any?>(CommonErrorHandlingObserver::class, qualifier2, function0)
        // On the first call, counterD becomes (1 + 117) % 128 = 118, so i4 = 201 and counterA
        // becomes 73. Since 201 is odd, the resolved object is returned.
        val i4 = counterD + 83
        counterA = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return obj
    }

    // Counters updated on every call
    companion object {
        private var counterA = 1
        private var counterD = 0
    }
}

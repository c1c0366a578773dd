/*
 * Holds off resolving a ConfigurationRepository from the Koin scope bound to the given
 * ComponentCallbacks until invoke runs, passing along the optional qualifier and parameter
 * supplier.
 */
package com.obsarix.transactions.buygoods

import android.content.ComponentCallbacks

import com.obsarix.shared.ConfigurationRepository

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BuyGoodsActivityConfigurationRepositoryProvider(
    private val amcomponentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val scopeProvider: Function0<ParametersHolder>?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i2 = counterD + 35
        counterA = i2 % 128
        val componentCallbacks = amcomponentCallback
        val qualifier2 = qualifier
        val function0 = scopeProvider
        val obj = componentCallbacks.getKoinScope()
            .get<Any?>(ConfigurationRepository::class, qualifier2, function0)
        // This class only reads counterD, which stays at 1. So i4 is always 70 and counterA always
        // ends as 70, and because 70 is even the resolved object is returned.
        val i4 = counterD + 69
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

/*
 * Zero-argument function that resolves a ConfigurationRepository from the Koin scope tied to the
 * given ComponentCallbacks. The qualifier and parameter definition passed to the constructor are
 * stored and forwarded unchanged to the scope lookup on each invoke.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.content.ComponentCallbacks

import com.obsarix.shared.ConfigurationRepository

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `RegisterCustomerFragment$special$$inlined$inject$default$1`(callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) : Lambda<ConfigurationRepository>(0), Function0<ConfigurationRepository> {
    /**
     * Owner whose Koin scope supplies the repository.
     */
    private val callbacks: ComponentCallbacks = callbacks
    /**
     * Null selects the unqualified ConfigurationRepository definition.
     */
    private val qualifier: Qualifier? = qualifier
    /**
     * Null means no parameters are passed to the definition.
     */
    private val parameters: ParametersDefinition? = parameters
    /**
     * Koin raises an error if the scope holds no matching definition.
     */
    public override operator fun invoke(): ConfigurationRepository {
        val first = counterA + 61
        counterB = first % 128
        // counterA starts at 0 and is not written in this class, so first is 61, which is odd, and
        // this branch returns the resolved repository.
        if (first % 2 != 0) {
            val repository = callbacks.getKoinScope().get<ConfigurationRepository>(Reflection.getOrCreateKotlinClass(ConfigurationRepository::class.java), qualifier, parameters)
            // With counterA at 0, second is 65, so counterB ends at 65.
            val second = counterA + 65
            counterB = second % 128
            return repository
        }
        callbacks.getKoinScope().get<ConfigurationRepository>(Reflection.getOrCreateKotlinClass(ConfigurationRepository::class.java), qualifier, parameters)
        throw NullPointerException()
    }

    companion object {
        // Counters stepped on every call and checked for parity
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}

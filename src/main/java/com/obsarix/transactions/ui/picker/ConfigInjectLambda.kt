/*
 * Supplies a ConfigurationRepository on demand by asking the Koin scope of the given
 * ComponentCallbacks on every invocation.
 */
package com.obsarix.transactions.ui.picker

import android.content.ComponentCallbacks

import com.obsarix.shared.ConfigurationRepository

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConfigInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> ConfigurationRepository {
    override fun invoke(): ConfigurationRepository {
        // The qualifier and parameter function are forwarded exactly as given, so either may be
        // null.
        return callbacks.getKoinScope().get(
            clazz = ConfigurationRepository::class,
            qualifier = qualifier,
            parameters = function
        )
    }
}

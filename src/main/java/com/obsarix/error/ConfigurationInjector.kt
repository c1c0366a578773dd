/*
 * Looks up the ConfigurationRepository in the component's Koin scope on each call, using the
 * optional qualifier and parameter supplier to pick and build the definition.
 */
package com.obsarix.error

import android.content.ComponentCallbacks
import com.obsarix.shared.ConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ConfigurationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ConfigurationRepository {
    /**
     * A null qualifier selects the unqualified definition of this type, and a null parameter
     * supplier passes no parameters.
     */
    override fun invoke(): ConfigurationRepository =
        callbacks.getKoinScope().get(
            clazz = ConfigurationRepository::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}

/*
 * Wraps a Koin lookup of ConfigurationRepository in a function object; the repository is fetched
 * from the component's scope at invoke time, not when this object is created.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.ConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ConfigurationRepositoryLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ConfigurationRepository {
    override fun invoke(): ConfigurationRepository =
        callbacks.getKoinScope().get<ConfigurationRepository>(qualifier, parameters)
}

/*
 * Supplies a ConfigurationRepository on demand by resolving it from the Koin scope of the given
 * component, passing the optional qualifier and parameters through.
 */
package com.obsarix.offnetactivation.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.ConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ConfigurationRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<ConfigurationRepository> {

    /**
     * Resolution happens on each call, so the component's Koin scope must exist when invoke runs.
     */
    override fun invoke(): ConfigurationRepository = callbacks.getKoinScope().get(clazz = ConfigurationRepository::class, qualifier, parameters)

}

/*
 * Looks up a ConfigurationRepository in the Koin scope of the given component each time it is
 * invoked, passing the optional qualifier and parameter supplier through unchanged.
 */
package com.obsarix.qrCode.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.ConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConfigurationRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> ConfigurationRepository {
    override fun invoke(): ConfigurationRepository {
        return callbacks.getKoinScope().get(qualifier, function)
    }
}

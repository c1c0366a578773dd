/*
 * Each time it is invoked, resolves a ConfigurationRepository from the Koin scope of the given
 * component, passing the qualifier and parameter factory through unchanged.
 */
package com.obsarix.otp.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.ConfigurationRepository
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConfigurationRepositoryLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : Lambda<ConfigurationRepository>(0),
    Function0<ConfigurationRepository> {

    override fun invoke(): ConfigurationRepository {
        // Resolution happens at call time rather than construction, so the component's Koin scope
        // must exist when this runs; null qualifier or parameters are forwarded as null.
        return callbacks.getKoinScope().get(qualifier, function)
    }
}

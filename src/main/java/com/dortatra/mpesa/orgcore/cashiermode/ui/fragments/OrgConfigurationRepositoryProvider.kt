/*
 * Resolves an OrgConfigurationRepository from the given component's Koin scope whenever invoked,
 * passing the optional qualifier and parameter lambda through unchanged.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import android.content.ComponentCallbacks
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the repository from the owner's Koin scope.
 */
class OrgConfigurationRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> OrgConfigurationRepository<*> {
    override fun invoke(): OrgConfigurationRepository<*> {
        // The scope is fetched on every call rather than cached, and a missing definition makes
        // Koin's get throw.
        return callbacks.getKoinScope().get<OrgConfigurationRepository<*>>(qualifier = qualifier, parameters = function)
    }
}

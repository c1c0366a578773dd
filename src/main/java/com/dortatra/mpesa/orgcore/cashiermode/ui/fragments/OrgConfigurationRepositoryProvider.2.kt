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
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<OrgConfigurationRepository> {
    override operator fun invoke(): OrgConfigurationRepository {
        // Looks up on every call with nothing cached; a null qualifier picks the unqualified
        // definition, and Koin throws if none matches.
        return owner.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}

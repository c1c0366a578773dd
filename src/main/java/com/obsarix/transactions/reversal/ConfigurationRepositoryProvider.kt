/*
 * Resolves a ConfigurationRepository from Koin each time it is invoked, so it can be passed
 * wherever a no-argument function is expected.
 */
package com.obsarix.transactions.reversal

import com.obsarix.shared.ConfigurationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ConfigurationRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // A KoinScopeComponent resolves from its own scope; any other component falls back to the
        // Koin root scope.
        val t: Scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return t.get<ConfigurationRepository>(ConfigurationRepository::class,
            qualifier, parameters)
    }
}

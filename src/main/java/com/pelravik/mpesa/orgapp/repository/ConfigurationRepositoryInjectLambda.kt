/*
 * Lazily resolves a LocaleRepository from Koin when invoked, looking it up with the stored
 * qualifier and parameters.
 */
package com.pelravik.mpesa.orgapp.repository

import com.obsarix.locale.LocaleRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ConfigurationRepositoryInjectLambda(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: () -> ParametersHolder) : Lambda<LocaleRepository>(0), Function0<LocaleRepository> {
    override fun invoke() : LocaleRepository {
        // A component with its own scope is resolved there, and any other component falls back to
        // the root scope.
        val koin: Scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }

        return koin.get<LocaleRepository>(LocaleRepository::class, qualifier, function)
    }
}

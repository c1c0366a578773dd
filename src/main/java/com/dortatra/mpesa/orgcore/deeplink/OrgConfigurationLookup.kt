package com.dortatra.mpesa.orgcore.deeplink

import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the OrgConfigurationRepository from the component's own scope,
// or from the root scope when the component has none
class OrgConfigurationLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> OrgConfigurationRepository<*> {
    /**
     * Resolves again on every call, with nothing cached here. A null qualifier picks the default
     * binding, and parameters are built only when requested.
     */
    override fun invoke(): OrgConfigurationRepository<*> {
        return (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(
            clazz = OrgConfigurationRepository::class,
            qualifier = qualifier,
            parameters = function
        )
    }
}

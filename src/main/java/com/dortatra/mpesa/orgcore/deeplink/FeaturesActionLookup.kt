/*
 * Gets a FeaturesActionHelper from Koin each time it is called, so it can be passed as a plain
 * function. A scope component uses its own scope, and any other component uses the root scope.
 */
package com.dortatra.mpesa.orgcore.deeplink

import com.dortatra.mpesa.orgcore.FeaturesActionHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FeaturesActionLookup(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> FeaturesActionHelper {
    /**
     * Nothing is cached here. Whether each call returns a new instance depends on how Koin defines
     * it.
     */
    override fun invoke(): FeaturesActionHelper {
        return (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(
            clazz = FeaturesActionHelper::class,
            qualifier = qualifier,
            parameters = function
        )
    }
}

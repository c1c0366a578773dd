/*
 * Supplies an ITransactionTypeValuesDefinition from Koin on each invocation, so it fits wherever a
 * () -> ITransactionTypeValuesDefinition is expected. It resolves from the component's own scope
 * when findWidgetById is a KoinScopeComponent and from the root scope otherwise, passing along the
 * stored qualifier and parameters.
 */
package com.dortatra.mpesa.orgcore.sync

import com.obsarix.transactions.ITransactionTypeValuesDefinition
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SyncFavoritesCoroutineWorkerSpecialInjectDefault1(
    private val findWidgetById: KoinComponent,
    private val qualifier: Qualifier?,
    private val getName: (() -> ParametersHolder)?,
) : () -> ITransactionTypeValuesDefinition {

    override fun invoke(): ITransactionTypeValuesDefinition {
        return (if (findWidgetById is KoinScopeComponent) {
            findWidgetById.scope
        } else {
            findWidgetById.getKoin().scopeRegistry.rootScope
        }).get(
            clazz = ITransactionTypeValuesDefinition::class,
            qualifier = qualifier,
            parameters = getName,
        )
    }
}

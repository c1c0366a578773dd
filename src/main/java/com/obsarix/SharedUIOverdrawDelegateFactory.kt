/*
 * Koin factory function that creates an OverdrawConfirmTransactionDelegate around the
 * ConfigurationRepository resolved from the scope; the definition parameters are not read.
 */
package com.obsarix

import com.obsarix.overdraw.OverdrawConfirmTransactionDelegate
import com.obsarix.shared.ConfigurationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SharedUIOverdrawDelegateFactory : (Scope, ParametersHolder) -> OverdrawConfirmTransactionDelegate {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OverdrawConfirmTransactionDelegate =
        OverdrawConfirmTransactionDelegate(scope.get<ConfigurationRepository>())
}

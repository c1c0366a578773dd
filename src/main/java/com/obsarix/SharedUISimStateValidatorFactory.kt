/*
 * Koin factory function producing a SimStateValidatorImpl from two scope lookups,
 * ConfigurationRepository then PhoneNetworkInformationProvider in constructor order, while the
 * parameters holder goes unused.
 */
package com.obsarix

import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.SimStateValidatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SharedUISimStateValidatorFactory : (Scope, ParametersHolder) -> SimStateValidatorImpl {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SimStateValidatorImpl =
        SimStateValidatorImpl(scope.get<ConfigurationRepository>(), scope.get<PhoneNetworkInformationProvider>())
}

/*
 * Supplies Koin with an EtOrgPayWithMpesaPopularDataDelegate. It is built from the
 * popular-business repository, the abstract session repository and the configuration repository,
 * all found in the scope.
 */
package com.pelravik.mpesa.orgapp.koin

import com.obsarix.business.PopularBusinessRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.orgapp.transactions.paywithmpesa.EtOrgPayWithMpesaPopularDataDelegate

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The result type is the delegate class itself, unlike the definitions here that return ViewModel.
 */
class PopularDataDelegateDefinition :
    Function2<Scope, ParametersHolder, EtOrgPayWithMpesaPopularDataDelegate> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): EtOrgPayWithMpesaPopularDataDelegate {
        return EtOrgPayWithMpesaPopularDataDelegate(
            scope.get<PopularBusinessRepository>(),
            scope.get<AbstractSessionRepository>(),
            scope.get<ConfigurationRepository>()
        )
    }
}

/*
 * Wires a SellPackageRepository for Koin from the packages API, bundle storage, organisation
 * session repository, configuration repository and PIN provider. Each is looked up by type in the
 * supplied scope.
 */
package com.pelravik.mpesa.orgapp.koin

import com.obsarix.pin.PinProvider
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.orgapp.sellpackage.repository.SellPackageRepository
import com.dortatra.mpesa.orgapi.packages.IPackagesApi
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SellPackageRepositoryDefinition : Function2<Scope, ParametersHolder, SellPackageRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SellPackageRepository {
        // The API is requested through the IPackagesApi interface, so whichever implementation the
        // module binds to that interface is injected.
        return SellPackageRepository(
            scope.get<IPackagesApi>(),
            scope.get<BundlesStorage>(),
            scope.get<OrgSessionRepository>(),
            scope.get<ConfigurationRepository>(),
            scope.get<PinProvider>()
        )
    }
}

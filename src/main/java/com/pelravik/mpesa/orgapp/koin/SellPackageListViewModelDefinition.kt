/*
 * Creates an OrgSellPackageListViewModel for Koin from a BundleCategory and the configuration
 * repository taken from the scope.
 */
package com.pelravik.mpesa.orgapp.koin

import androidx.lifecycle.ViewModel

import com.obsarix.bundle.model.BundleCategory
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.orgapp.sellpackage.viewmodel.OrgSellPackageListViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SellPackageListViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // BundleCategory is resolved like any other dependency, so a BundleCategory definition
        // must be reachable when this view model is requested.
        return OrgSellPackageListViewModel(
            scope.get<BundleCategory>(),
            scope.get<ConfigurationRepository>(),
        )
    }

}

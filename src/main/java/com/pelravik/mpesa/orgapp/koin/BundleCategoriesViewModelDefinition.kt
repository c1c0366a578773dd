/*
 * Builds a BundleCategoriesViewModel for Koin from the bundles manager and a Boolean, both
 * resolved from the given scope and passed in constructor order.
 */
package com.pelravik.mpesa.orgapp.koin

import androidx.lifecycle.ViewModel

import com.obsarix.bundle.BundlesManager
import com.obsarix.bundle.viewmodel.BundleCategoriesViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BundleCategoriesViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        // The Boolean is looked up by type alone, so it comes from an unqualified Boolean
        // definition visible to this scope.
        return BundleCategoriesViewModel(
            scope.get<BundlesManager>(),
            scope.get<Boolean>(),
        )
    }
}

/*
 * Resolves EtOrgHomeViewModel through Koin each time it is invoked, using the qualifier and
 * providers fixed at construction. The store owner, extras and parameters are read only at call
 * time, so the view model lands in whichever store the owner provider returns then. That store may
 * already hold a matching instance, in which case that instance is returned.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeViewModelSupplier(private val fragment: Fragment,   private val qualifier: Qualifier?,
                                    private val            storeOwnerProvider:    () -> ViewModelStoreOwner,
                                    private val            extrasProvider:        (() -> CreationExtras)?,
                                    private val parametersProvider: (() -> ParametersHolder)?): () -> ViewModel {

    override fun invoke(): ViewModel {

            return createViewModel()
    }

    fun createViewModel(): ViewModel {

        return resolveViewModel(
            vmClass = EtOrgHomeViewModel::class,
            viewModelStore = storeOwnerProvider().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}

/*
 * Resolves EtHomeMiniAppsViewModel through Koin on each invocation, using the fragment, qualifier
 * and three providers given at construction. The view model store is taken from storeOwnerProvider
 * at call time, so it can belong to the fragment or to another owner such as its activity. A
 * matching instance already held in that store is returned instead of a new one.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.pelravik.mpesa.ethiopiacore.home.EtHomeMiniAppsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MiniAppsViewModelSupplier(private val fragment: Fragment,   private val qualifier: Qualifier?,
                                private val            storeOwnerProvider:    () -> ViewModelStoreOwner,
                                private val            extrasProvider:        (() -> CreationExtras)?,
                                private val parametersProvider: (() -> ParametersHolder)?): () -> ViewModel {

    override fun invoke(): ViewModel {

            return createViewModel()
    }

    fun createViewModel(): ViewModel {

        return resolveViewModel(
            vmClass = EtHomeMiniAppsViewModel::class,
            viewModelStore = storeOwnerProvider().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}

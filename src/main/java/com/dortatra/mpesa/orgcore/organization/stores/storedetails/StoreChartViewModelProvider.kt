/*
 * Resolves StoreChartViewModel through Koin each time it is invoked, so callers can hold it as a
 * plain function and create the model lazily. The view model store comes from whatever
 * ownerProvider returns, while the Koin scope and fallback creation extras come from the fragment,
 * so the owner may differ from the fragment.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StoreChartViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> Any,
    private val extrasProvider: (() -> Any)? = null,
    private val parametersProvider: (() -> ParametersHolder)? = null
) : () -> ViewModel {
    /**
     * ownerProvider must return a ViewModelStoreOwner, and extrasProvider must return
     * CreationExtras when present; otherwise the casts below throw ClassCastException.
     */
    fun createViewModel() : ViewModel =
        resolveViewModel(
            StoreChartViewModel::class,
            viewModelStore = (ownerProvider() as ViewModelStoreOwner).viewModelStore,
            key = null,
            // Falls back to the fragment's default extras when none are supplied
            extras = extrasProvider?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            qualifier = qualifier,
            parameters = parametersProvider
        )

    override fun invoke(): ViewModel = createViewModel()
}

/*
 * Obtains an AmountViewModel through Koin's resolveViewModel, scoped to the fragment's Koin scope.
 * The view model is stored in the ViewModelStore of whichever owner the storeOwner function
 * returns. Invoking the object and calling createViewModel do the same thing.
 */
package com.obsarix.transactions.ui.amount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AmountViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) :
    () -> AmountViewModel {
    override fun invoke(): AmountViewModel {
        return createViewModel()
    }

    fun createViewModel(): AmountViewModel {
        // Extras come from the fragment's defaults when the provider is absent or returns null.
        return resolveViewModel(
            AmountViewModel::class,
            storeOwner().viewModelStore,
            null,
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider
        )
    }
}

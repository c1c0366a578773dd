/*
 * Resolves ContactPickerPopularBusinessViewModel with Koin's resolveViewModel against the
 * view-model store of whatever owner storeOwnerProvider returns, using the fragment's Koin scope.
 * The store owner and extras producers are called anew on each invoke.
 */
package com.obsarix.transactions.ui.picker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PopularBusinessViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<ContactPickerPopularBusinessViewModel> {

    override fun invoke(): ContactPickerPopularBusinessViewModel = createViewModel()

    private fun createViewModel(): ContactPickerPopularBusinessViewModel =
        resolveViewModel(
            ContactPickerPopularBusinessViewModel::class,
            storeOwnerProvider().viewModelStore,
            extras = extrasProvider
                ?.let { extrasProducer ->
                    extrasProducer() ?: fragment.defaultViewModelCreationExtras
                } ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )

}

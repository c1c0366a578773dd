/*
 * Resolves an AccountSelectionViewModel through Koin when invoked. It uses the ViewModelStore of
 * the owner returned by ownerProvider and the host fragment's Koin scope. The owner is looked up
 * at each call, not at construction, so it is read only when the view model is requested.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AccountSelectionViewModelProvider(
    private val hostFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : Function0<AccountSelectionViewModel> {
    override fun invoke() = createViewModel()

    private fun createViewModel(): AccountSelectionViewModel = resolveViewModel(
        AccountSelectionViewModel::class,
        ownerProvider().viewModelStore,
        extras = extrasProvider?.invoke() ?: hostFragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = hostFragment.getKoinScope(),
        parameters = parametersProvider,
    )
}

/*
 * Resolves the confirmation view model through Koin on demand, reading the arguments, the store
 * owner and the parameters only when invoke runs, not when the provider is built.
 */
package com.obsarix.transactions.ui.confirm

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each call looks up the view model in the store owner's ViewModelStore within the fragment's Koin
 * scope, while the qualifier and the optional parameters pick and feed the matching definition.
 */
private class MultipleConfirmViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val arguments: () -> Bundle,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> MultipleConfirmTransactionViewModel {
    // Falls back to the fragment's default creation extras when the arguments yield none
    override fun invoke() = resolveViewModel(
        MultipleConfirmTransactionViewModel::class,
        storeOwner().viewModelStore,
        extras = arguments().toExtras(fragment) ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}

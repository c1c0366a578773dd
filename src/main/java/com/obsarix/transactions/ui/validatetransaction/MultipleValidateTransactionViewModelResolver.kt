package com.obsarix.transactions.ui.validatetransaction

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MultipleValidateTransactionViewModel] through Koin [resolveViewModel]
 *
 * @param  fragment
 * @param  qualifier - Koin qualifier
 * @param  getArgs - get the saved arguments to initialize the ViewModel
 * @param  provider - fetch a store for a ViewModel
 * @param  parameters - Koin [ParametersHolder] holder
 */
internal class MultipleValidateTransactionViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val getArgs: () -> Bundle,
    private val provider: () -> ViewModelStoreOwner,
    private val parameters: () -> ParametersHolder
) : () -> MultipleValidateTransactionViewModel {
    /**
     * Every input is read only here, never at construction.
     */
    override fun invoke(): MultipleValidateTransactionViewModel {
        // The store comes from the provider, which may not be this fragment, so the ViewModel
        // lives as long as that owner.
        val store = provider().viewModelStore
        // Saved arguments become creation extras; when toExtras yields null, the fragment's
        // default extras are used.
        val extras = getArgs().toExtras(fragment) ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always belongs to this fragment, even when the store belongs to another
        // owner.
        val scope = fragment.getKoinScope()
        // A null key lets Koin derive the key from the class and qualifier.
        return resolveViewModel(MultipleValidateTransactionViewModel::class, store, null, extras, qualifier, scope, parameters)
    }
}

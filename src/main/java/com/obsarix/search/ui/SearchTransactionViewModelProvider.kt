/*
 * Resolves SearchTransactionViewModel through Koin when invoked, returned as a plain ViewModel so
 * it can be used as a lazy producer. The store comes from the owner producer, the extras come from
 * the supplied producer or the fragment's defaults, and the Koin scope comes from the fragment.
 */
package com.obsarix.search.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.search.SearchTransactionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class SearchTransactionViewModelProvider(
    private val viewModelStoreOwner: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extras: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = owner().viewModelStore
        // this.extras is needed because the local val shadows the property of the same name.
        val extras: CreationExtras = this.extras?.invoke() ?: viewModelStoreOwner.defaultViewModelCreationExtras
        // The scope always comes from the fragment, even when owner() returns a different store
        // owner.
        val scope: Scope = viewModelStoreOwner.getKoinScope()
        return resolveViewModel(SearchTransactionViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
    }
}

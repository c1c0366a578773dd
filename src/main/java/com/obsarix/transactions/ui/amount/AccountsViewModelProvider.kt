/*
 * Resolves an AccountsViewModel through Koin for a fragment and serves as a factory function. Each
 * call reads the store owner, picks the creation extras and takes the fragment's Koin scope before
 * resolving the model.
 */
package com.obsarix.transactions.ui.amount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.shared.account.AccountsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AccountsViewModel {
    override fun invoke(): AccountsViewModel = createViewModel()

    fun createViewModel(): AccountsViewModel {
        // The owner lambda runs on every creation, so the store is read at call time rather than
        // at construction.
        val viewModelStore = owner().viewModelStore
        // Extras from the producer take priority, and without a producer the fragment's default
        // extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val currentScope = fragment.getKoinScope()
        return resolveViewModel(
            AccountsViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = currentScope,
            parameters = parameters,
        )
    }
}

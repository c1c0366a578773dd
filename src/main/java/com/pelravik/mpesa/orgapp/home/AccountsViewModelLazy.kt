/*
 * Builds the accounts view model on demand, and each invoke resolves it anew. The store and the
 * scope come from separate sources, so an owner other than the host fragment can hold the instance
 * while definitions are still looked up in the fragment's Koin scope.
 */
package com.pelravik.mpesa.orgapp.home

import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves EtOrgAccountsViewModel through Koin in the owner's ViewModelStore,
// falling back to the fragment's default creation extras.
class AccountsViewModelLazy(
    private val hostFragment: androidx.fragment.app.Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> EtOrgAccountsViewModel {

    override fun invoke(): EtOrgAccountsViewModel = createViewModel()

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): EtOrgAccountsViewModel {
        // The cast throws ClassCastException when the producer returns something that is not a
        // ViewModelStoreOwner, before Koin is reached.
        val store = (ownerProducer() as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: hostFragment.defaultViewModelCreationExtras
        return org.koin.androidx.viewmodel.resolveViewModel(
            EtOrgAccountsViewModel::class, store, extras = extras,
            qualifier = qualifier, parameters = parameters,
            scope = hostFragment.getKoinScope(),
        )
    }
}

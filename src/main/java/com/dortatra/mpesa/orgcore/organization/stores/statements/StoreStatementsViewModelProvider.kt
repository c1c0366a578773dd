/*
 * Produces the fragment's StoreStatementsViewModel when invoked, calling the owner and extras
 * suppliers on each call and resolving the instance from the owner's ViewModelStore.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves StoreStatementsViewModel through Koin, falling back to the fragment's default creation extras.
class StoreStatementsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> StoreStatementsViewModel {
    override fun invoke(): StoreStatementsViewModel {
        val owner = ownerProducer()
        // The cast fails with ClassCastException if the supplied owner is not a
        // ViewModelStoreOwner.
        val viewModelStore = (owner as ViewModelStoreOwner).viewModelStore
        // The safe call gives null when no extras supplier exists, so both a missing supplier and
        // a null result reach the elvis.
        val creationExtras = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        // Dependencies come from the fragment's Koin scope, with the optional qualifier and
        // parameter supplier forwarded as given.
        return resolveViewModel(
            StoreStatementsViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}

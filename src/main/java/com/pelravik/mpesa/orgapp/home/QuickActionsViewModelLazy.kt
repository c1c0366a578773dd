/*
 * Each invoke repeats the store lookup and the Koin resolution, leaving reuse of an existing
 * instance to the ViewModelStore. QuickActionsOwnerSupplier returns the host fragment, which
 * passes the owner cast.
 */
package com.pelravik.mpesa.orgapp.home

import com.dortatra.mpesa.orgcore.home.OrgQuickActionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves OrgQuickActionsViewModel through Koin in the owner's ViewModelStore,
// falling back to the fragment's default creation extras.
class QuickActionsViewModelLazy(
    private val hostFragment: androidx.fragment.app.Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> OrgQuickActionsViewModel {

    override fun invoke(): OrgQuickActionsViewModel = createViewModel()

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): OrgQuickActionsViewModel {
        // If ownerProducer returns anything that is not a ViewModelStoreOwner, this cast throws
        // before Koin is reached.
        val store = (ownerProducer() as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
        // Extras from the producer replace the fragment's defaults entirely; the two are never
        // merged.
        val extras = extrasProducer?.invoke() ?: hostFragment.defaultViewModelCreationExtras
        return org.koin.androidx.viewmodel.resolveViewModel(
            OrgQuickActionsViewModel::class, store, extras = extras,
            qualifier = qualifier, parameters = parameters,
            scope = hostFragment.getKoinScope(),
        )
    }
}

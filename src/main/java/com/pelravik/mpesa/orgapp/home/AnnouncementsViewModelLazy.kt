/*
 * Produces the announcements view model for a fragment. Each invoke asks the owner producer for
 * its store and hands it to Koin, so the instance for this class is kept by that store, and lives
 * as long as the store does. AnnouncementsOwnerSupplier pairs with it by returning the fragment
 * itself.
 */
package com.pelravik.mpesa.orgapp.home

import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [AnnouncementsViewModel] through Koin in the owner's ViewModelStore,
 * using the given creation extras or, when there are none, the fragment's defaults.
 */
class AnnouncementsViewModelLazy(
    private val hostFragment: androidx.fragment.app.Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> AnnouncementsViewModel {

    override fun invoke(): AnnouncementsViewModel = createViewModel()

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): AnnouncementsViewModel {
        val store = (ownerProducer() as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: hostFragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the host fragment, even when the store belongs to
        // another owner.
        return org.koin.androidx.viewmodel.resolveViewModel(
            AnnouncementsViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            parameters = parameters,
            scope = hostFragment.getKoinScope(),
        )
    }
}

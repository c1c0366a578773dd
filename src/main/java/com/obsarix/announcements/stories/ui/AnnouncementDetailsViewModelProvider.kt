/*
 * Resolves an AnnouncementDetailsViewModel through Koin whenever this zero-argument function is
 * invoked. The store owner, extras and fragment scope are read at call time, not at construction.
 */
package com.obsarix.announcements.stories.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.announcements.stories.viewmodels.AnnouncementDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnnouncementDetailsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> AnnouncementDetailsViewModel {
    /**
     * The store owner's viewModelStore keeps the created instance, so repeated calls for the same
     * owner and key get that instance back.
     */
    override fun invoke(): AnnouncementDetailsViewModel {
        // Explicit extras take priority over the fragment's default creation extras. The
        // parameters lambda is passed without being invoked, so Koin calls it only if it builds a
        // new instance.
        return resolveViewModel(
            AnnouncementDetailsViewModel::class,
            storeOwnerProvider()
                .viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}

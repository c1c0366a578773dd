/*
 * Works like the announcement-details provider but yields a StoriesViewModel. Each call asks Koin
 * to resolve it in the fragment's scope against the chosen owner's store.
 */
package com.obsarix.announcements.stories.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.announcements.stories.viewmodels.StoriesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StoriesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> StoriesViewModel {
    /**
     * Since extrasProvider is nullable, a null falls back to
     * fragment.defaultViewModelCreationExtras. qualifier stays null unless a named Koin definition
     * was requested.
     */
    override fun invoke(): StoriesViewModel {
        return resolveViewModel(
            StoriesViewModel::class,
            storeOwnerProvider()
                .viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}

/*
 * Resolves the NotificationsViewModel through Koin against the view model store of the supplied
 * owner, so repeated calls with the same owner return the stored instance.
 */
package com.obsarix.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provider for [NotificationsViewModel].
 */
@Suppress("DEPRECATION")
internal class NotificationsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (ParametersDefinition)?,
) : () -> NotificationsViewModel {
    override fun invoke(): NotificationsViewModel {
        // The owner is produced at call time, so the store it supplies decides which scope shares
        // the model.
        val storeOwner = viewModelStoreOwner()
        return resolveViewModel(
            NotificationsViewModel::class, storeOwner.viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
        )
    }
}

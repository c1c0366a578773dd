/*
 * Supplies OrganizationMainViewModel on demand as a no-argument function, asking Koin to resolve
 * it in the fragment's scope each time it is invoked. The resolved instance is held in the store
 * owner's ViewModelStore, so later calls against the same store get the existing view model back.
 */
package com.dortatra.mpesa.orgcore.organization

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class OrganizationMainViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> OrganizationMainViewModel {
    // Resolves the view model through Koin, falling back to the fragment's default extras.
    private fun createViewModel(): OrganizationMainViewModel {
        // The owner is read only when the function is called, and the owner it returns decides how
        // long the view model lives and who shares it.
        val viewModelStore = storeOwnerProvider().viewModelStore
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The parameters lambda is handed over without being called, so Koin evaluates it only
        // when it has to build a new instance.
        return resolveViewModel(
            OrganizationMainViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }

    override fun invoke(): OrganizationMainViewModel {
        return createViewModel()
    }

}

/*
 * When invoked, resolves ValidateIdInputViewModel through Koin: it reads the store from the
 * supplied owner, chooses creation extras, and resolves within the fragment's Koin scope.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

internal class ViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> Any,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> org.koin.core.parameter.ParametersHolder)?
) : () -> ValidateIdInputViewModel {
    override fun invoke(): ValidateIdInputViewModel {
        // The owner is typed Any, so this cast throws if it is not a ViewModelStoreOwner.
        val viewModelStore = (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        // Without an extras provider, it falls back to the fragment's default creation extras.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            ValidateIdInputViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}

/*
 * Resolves an AbstractActivationViewModel through Koin each time it is invoked. It takes the view
 * model store from whatever owner the owner function returns at that moment and uses the
 * fragment's Koin scope.
 */
package com.obsarix.activation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivationViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val owner: () -> ViewModelStoreOwner,
        private val extrasProvider: (() -> CreationExtras?)?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<AbstractActivationViewModel> {
    override fun invoke(): AbstractActivationViewModel {
        // No key is passed. Creation extras fall back to the fragment's defaults when no extras
        // provider is given or when it returns null. The qualifier and the parameters function go
        // through unchanged.
        return resolveViewModel(
                AbstractActivationViewModel::class,
                owner().viewModelStore,
                null,
                extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier,
                fragment.getKoinScope(),
                parameters
        )
    }
}

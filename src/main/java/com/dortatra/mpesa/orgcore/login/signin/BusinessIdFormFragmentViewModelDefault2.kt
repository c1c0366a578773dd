/*
 * Gets the BusinessIdFormViewModel for a fragment through Koin's resolveViewModel, which either
 * creates it or fetches it from the store, within the fragment's Koin scope. The store owner, the
 * creation extras and the parameters come from suppliers, so each one is evaluated again on every
 * invoke.
 */
package com.dortatra.mpesa.orgcore.login.signin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.BusinessIdFormViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelDefault2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> Any?,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> ViewModel? {

    override fun invoke(): ViewModel? {
        // The owner supplier must return a ViewModelStoreOwner, or the cast fails.
        val viewModelStore = (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        // When there is no extras supplier or it returns null, the fragment's default creation
        // extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            BusinessIdFormViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}

/*
 * When invoked, resolves the OperatorIdFormViewModel through Koin. The view-model store comes from
 * ownerProducer, and the scope comes from the fragment's Koin scope. The qualifier and parameters
 * are passed through unchanged.
 */
package com.dortatra.mpesa.orgcore.login.signin

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OperatorIdFormViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OperatorIdFormFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // ownerProducer runs on each invoke, so the owner is taken at call time, not at
        // construction.
        val viewModelStore = ownerProducer().viewModelStore
        // Fall back to the fragment's extras when no producer is given or it yields none
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(OperatorIdFormViewModel::class, viewModelStore, null, extras, qualifier, fragment.getKoinScope(), parameters)
    }
}

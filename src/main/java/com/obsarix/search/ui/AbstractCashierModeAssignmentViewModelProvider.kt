/*
 * Resolves the cashier-mode assignment view model through Koin each time it is invoked, so it can
 * act as a lazy producer function. Each call takes the store from ownerProducer, uses the supplied
 * extras or the fragment's defaults, and resolves the view model in the fragment's Koin scope with
 * the optional qualifier and parameters.
 */
package com.obsarix.search.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class AbstractCashierModeAssignmentViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?,
) : () -> AbstractCashierModeAssignmentViewModel {
    override fun invoke(): AbstractCashierModeAssignmentViewModel {
        // ownerProducer runs on every call, so the store may belong to an owner other than this
        // fragment.
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extrasProducer, the fragment's default creation extras are used instead.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: Scope = fragment.getKoinScope()
        // Resolution goes through the store, so calls against the same store get back the view
        // model it already retains.
        return resolveViewModel(AbstractCashierModeAssignmentViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = scope, parameters = parameters)
    }
}

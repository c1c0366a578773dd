/*
 * Creates the activity's AbstractCashierModeAssignmentViewModel through Koin whenever this () ->
 * ViewModel factory is invoked. The model is resolved against the activity's ViewModelStore, so it
 * lives as long as that store. The Koin scope comes from the activity, and the qualifier picks
 * among Koin definitions.
 */
package com.obsarix.transactions.ui.transactiondetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CashierModeAssignmentViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel = createViewModel()

    private fun createViewModel(): ViewModel {
        val activity = activity
        val key = qualifier
        val owner = activity
        val store = owner.viewModelStore
        // Both a missing producer and a producer that returns null fall back to the activity's
        // default creation extras.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        // The producer is passed on without being called, so Koin decides when the parameters are
        // built.
        val params = parametersProducer
        return resolveViewModel(
            AbstractCashierModeAssignmentViewModel::class,
            store,
            extras = extras,
            qualifier = key,
            scope = scope,
            parameters = params
        )
    }
}

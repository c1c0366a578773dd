/*
 * Builds TransactionReversalViewModel through Koin when this () -> ViewModel factory is invoked.
 * The model is resolved against the activity's ViewModelStore and Koin scope, so it follows that
 * store's lifetime. The qualifier, if any, selects the Koin definition.
 */
package com.obsarix.transactions.ui.transactiondetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TransactionReversalViewModelProvider(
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
        // A null producer and a producer returning null are treated alike, and both use the
        // activity's default creation extras.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        // The parameters producer goes to Koin uncalled, so its values are built only when Koin
        // invokes it.
        val params = parametersProducer
        return resolveViewModel(
            TransactionReversalViewModel::class,
            store,
            extras = extras,
            qualifier = key,
            scope = scope,
            parameters = params
        )
    }
}

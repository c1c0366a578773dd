/*
 * Resolves CategorizationViewModel through Koin each time this () -> ViewModel factory is invoked.
 * Resolution uses the activity's ViewModelStore and Koin scope, so the model's lifetime follows
 * that store. The optional qualifier is passed through unchanged.
 */
package com.obsarix.transactions.ui.transactiondetails

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.categories.CategorizationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CategorizationViewModelProvider(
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
        // If there is no extras producer, or it yields null, the activity's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        // This hands on the parameter factory itself, not its result, so Koin calls it only when
        // needed.
        val params = parametersProducer
        return resolveViewModel(
            CategorizationViewModel::class,
            store,
            extras = extras,
            qualifier = key,
            scope = scope,
            parameters = params
        )
    }
}

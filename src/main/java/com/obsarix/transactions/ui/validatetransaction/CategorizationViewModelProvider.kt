/*
 * Creates the CategorizationViewModel on demand through Koin and keeps it in the activity's
 * ViewModelStore, using the activity's Koin scope and the optional qualifier and parameters.
 */
package com.obsarix.transactions.ui.validatetransaction

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.categories.CategorizationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class CategorizationViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {

    /**
     * When the extras producer exists and returns non-null, its extras are used; otherwise the
     * activity's default creation extras are passed to Koin.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        CategorizationViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters
    )

}

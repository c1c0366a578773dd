/*
 * Supplies a no-argument function that resolves ExportStatementsByEmailViewModel through Koin for
 * the given activity, so the activity can put off creating it until first use. Each call picks the
 * creation extras. It then asks Koin for the view model in the activity's ViewModelStore under the
 * activity's Koin scope, passing the optional qualifier and parameter supplier through unchanged.
 */
package com.dortatra.mpesa.orgcore.exportstatements.email

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ExportStatementsByEmailActivityViewModelLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val function: (() -> CreationExtras?)?,
    private val function1: (() -> ParametersHolder)?,
) : Function0<ExportStatementsByEmailViewModel> {
    override fun invoke(): ExportStatementsByEmailViewModel = invokeViewModel()

    fun invokeViewModel(): ExportStatementsByEmailViewModel {
        var invokeViewModel: ExportStatementsByEmailViewModel
        var viewModelStore =
            activity.viewModelStore
        val extras: CreationExtras
        // Extras come from the supplied function only when that function exists and returns
        // non-null. In both other cases the activity's default creation extras are used.
        if (function != null) {
            val creationExtras = function.invoke()
            if (creationExtras != null)
                extras =
                    creationExtras
            else
                extras =
                    activity.defaultViewModelCreationExtras
        } else {
            extras =
                activity.defaultViewModelCreationExtras
        }
        invokeViewModel =
            resolveViewModel(
                ExportStatementsByEmailViewModel::class,
                viewModelStore,
                key = null,
                extras = extras,
                qualifier = qualifier,
                scope = activity.getKoinScope(),
                parameters = function1,
            )
        return invokeViewModel
    }
}

/*
 * Creates the export-by-file ViewModel through Koin, stored in the activity's ViewModelStore with
 * no key and resolved in the activity's Koin scope.
 */
package com.obsarix.exportstatements.file

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ExportStatementsByFileActivityViewModelLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ExportStatementsByFileViewModel {

    override fun invoke(): ExportStatementsByFileViewModel = resolveViewModel(
        ExportStatementsByFileViewModel::class,
        activity.viewModelStore,
        null,
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters
    )
}

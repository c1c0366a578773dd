/*
 * Builds the ChildStoreStatementsViewModel through Koin only when invoked, tying it to the given
 * activity's ViewModelStore and Koin scope. invoke delegates to createViewModel, which hands Koin
 * the optional qualifier and parameters producer.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.organization.stores.statements.viewmodel.ChildStoreStatementsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the child store statements view model through Koin
 */
class ChildStoreStatementsActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : Function0<ChildStoreStatementsViewModel> {
    override fun invoke(): ChildStoreStatementsViewModel {
        return createViewModel()
    }

    private fun createViewModel(): ChildStoreStatementsViewModel {
        // With no extras producer, the activity's default creation extras are used. The parameters
        // producer is passed without being called, so Koin decides whether and when to run it.
        return resolveViewModel(
            ChildStoreStatementsViewModel::class, activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parametersProducer
        )
    }
}

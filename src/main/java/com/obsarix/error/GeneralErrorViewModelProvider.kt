/*
 * Gets the GeneralErrorViewModel for an activity through Koin's resolveViewModel. It keys the
 * lookup to the activity's ViewModelStore, so later calls against the same store get back the held
 * instance instead of building another.
 */
package com.obsarix.error

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.error.viewmodel.GeneralErrorViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GeneralErrorViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<GeneralErrorViewModel> {
    override fun invoke(): GeneralErrorViewModel {
        val store = activity.viewModelStore
        // A supplied extras producer takes priority; with none, the activity's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The activity's Koin scope supplies the constructor dependencies, narrowed by the
        // optional qualifier and parameters.
        val koinScope = activity.getKoinScope()
        return resolveViewModel(
            GeneralErrorViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}

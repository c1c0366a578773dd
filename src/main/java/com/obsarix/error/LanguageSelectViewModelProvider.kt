/*
 * Gets the LanguageSelectViewModel for an activity via Koin's resolveViewModel. It stores the
 * result in the activity's ViewModelStore, so repeated invocations against that store reuse one
 * instance.
 */
package com.obsarix.error

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.locale.ui.LanguageSelectViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LanguageSelectViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<LanguageSelectViewModel> {
    override fun invoke(): LanguageSelectViewModel {
        val store = activity.viewModelStore
        // Extras come from the given producer when present; otherwise the activity's
        // defaultViewModelCreationExtras are passed.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        // The activity's Koin scope provides the dependencies, filtered by the optional qualifier
        // and parameters.
        val koinScope = activity.getKoinScope()
        return resolveViewModel(
            LanguageSelectViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}

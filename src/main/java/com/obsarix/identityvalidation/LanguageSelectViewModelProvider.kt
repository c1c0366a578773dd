/*
 * Function object that resolves LanguageSelectViewModel through Koin against the activity's
 * ViewModelStore and Koin scope. It follows the same extras fallback as the identity validation
 * provider.
 */
package com.obsarix.identityvalidation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.locale.ui.LanguageSelectViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LanguageSelectViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        return resolveViewModel(
            vmClass = LanguageSelectViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope(),
            qualifier = qualifier,
            parameters = parameters
        )
    }
}

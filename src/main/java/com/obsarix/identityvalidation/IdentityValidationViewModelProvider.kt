/*
 * Function object that resolves IdentityValidationViewModel through Koin, using the activity's
 * ViewModelStore and Koin scope so the instance is held in that store. Qualifier and parameters
 * pass through unchanged.
 */
package com.obsarix.identityvalidation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IdentityValidationViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> ViewModel {
    override fun invoke(): ViewModel {
        return resolveViewModel(
            vmClass = IdentityValidationViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            scope = activity.getKoinScope(),
            qualifier = qualifier,
            parameters = parameters
        )
    }
}

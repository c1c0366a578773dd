/*
 * Resolves the PinAuthenticationViewModel through Koin in the activity's view model store, so the
 * activity's recreations reuse one instance.
 */
package com.obsarix.shared.pin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PinViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersDefinition: (() -> ParametersHolder)?,
) : () -> PinAuthenticationViewModel {

    /**
     * Caller-supplied extras take priority, and without a producer the activity's default creation
     * extras are used. The qualifier and parameters pass through unchanged, even when null.
     */
    override fun invoke(): PinAuthenticationViewModel =
        resolveViewModel(
            PinAuthenticationViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parametersDefinition,
        )
}

/*
 * Resolves TemporaryErrorViewModel for a ComponentActivity via Koin's resolveViewModel. It uses
 * the activity's own ViewModelStore and Koin scope with no custom key, so the model is stored per
 * activity. The qualifier and parameters are forwarded unchanged.
 */
package com.obsarix.error

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.error.viewmodel.TemporaryErrorViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class TemporaryErrorViewModelProvider(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val extrasProducer: Function0<CreationExtras?>?, private val parameters: Function0<ParametersHolder>?) : () -> TemporaryErrorViewModel {
    override fun invoke(): TemporaryErrorViewModel = resolveViewModel(
        vmClass = TemporaryErrorViewModel::class,
        viewModelStore = activity.getViewModelStore(),
        key = null,
        extras = if (extrasProducer != null) extrasProducer.invoke() ?: run {
            // Used when extrasProducer is missing or yields null, so resolution always receives
            // the activity's default creation extras rather than null.
            activity.getDefaultViewModelCreationExtras()
        }else activity.getDefaultViewModelCreationExtras(),
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters
    )
}

/*
 * Resolves MsisdnLimitationViewModel through Koin inside the activity's view-model store, so a
 * store that already holds one hands it back instead of building another.
 */
package com.dortatra.mpesa.orgcore.error.msisdnlimitation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MsisdnLimitationViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<MsisdnLimitationViewModel> {
    override fun invoke(): MsisdnLimitationViewModel {
        // Qualifier and parameters are passed through unchanged, and lookups use the activity's
        // Koin scope, so definitions scoped to this activity can be injected.
        return resolveViewModel(
            vmClass = MsisdnLimitationViewModel::class,
            viewModelStore = activity.viewModelStore,
            // Falls back to the activity's default extras when none are produced
            extras =
                extrasProducer?.invoke()
                    ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}

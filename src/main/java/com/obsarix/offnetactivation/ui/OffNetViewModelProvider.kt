/*
 * Resolves the OffNetActivationViewModel through Koin into the activity's ViewModelStore, so later
 * calls get the stored instance instead of a new one.
 */
package com.obsarix.offnetactivation.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.offnetactivation.OffNetActivationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class OffNetViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: ParametersDefinition? = null
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Extras come from the optional producer when one is given, otherwise from the activity
        // defaults; the activity's Koin scope supplies the dependencies.
        return resolveViewModel(
            OffNetActivationViewModel::class,
            activity.viewModelStore,
            extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}

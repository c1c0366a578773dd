/*
 * Supplies the LanguageSelectViewModel, built by Koin from the activity's scope and kept in the
 * activity's ViewModelStore, so repeated calls return the stored model.
 */
package com.obsarix.error

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.locale.ui.LanguageSelectViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class LanguageViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> LanguageSelectViewModel {
    /**
     * Extras come from extrasProvider when set, else defaultViewModelCreationExtras; the qualifier
     * and parameters only matter when the store lacks the model and Koin must create it.
     */
    public override fun invoke(): LanguageSelectViewModel =
        resolveViewModel(
            vmClass = LanguageSelectViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProvider?.invoke()
                ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
}

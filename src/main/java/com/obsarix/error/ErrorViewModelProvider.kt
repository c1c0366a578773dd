/*
 * Resolves the ErrorViewModel through Koin into the activity's ViewModelStore, so calls made while
 * that store lives get the same instance instead of a new one.
 */
package com.obsarix.error

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ErrorViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ErrorViewModel {
    /**
     * The provider's extras are used when it is set, otherwise the activity's default creation
     * extras; the null key falls back to the store's default key for the class.
     */
    public override fun invoke(): ErrorViewModel =
        resolveViewModel(
            vmClass = ErrorViewModel::class,
            viewModelStore = activity.viewModelStore,
            key = null,
            extras = extrasProvider?.invoke()
                ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters,
        )
}

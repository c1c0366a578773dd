/*
 * Function value that obtains the LanguageSelectViewModel for an activity through Koin. It stores
 * the view model in the activity's ViewModelStore, so repeated calls on the same store share one
 * instance.
 */
package com.obsarix.onboarding

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.locale.ui.LanguageSelectViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ResolveLanguageSelectViewModel(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extras: (() -> CreationExtras?)?,
    private val parameter: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * Extras come from the supplied lambda when it exists and returns non-null; otherwise the
     * activity's default creation extras are used. For example, a null extras argument falls back
     * to the defaults. Qualifier and parameters go to Koin as given.
     */
    override fun invoke() = activity.run {
        resolveViewModel(
            vmClass = LanguageSelectViewModel::class,
            viewModelStore = viewModelStore,
            extras = this@ResolveLanguageSelectViewModel.extras?.invoke()
                ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = (activity as ComponentCallbacks).getKoinScope(),
            parameters = parameter
        )
    }
}

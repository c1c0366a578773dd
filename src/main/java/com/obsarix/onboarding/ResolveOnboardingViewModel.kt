/*
 * Function value that obtains the onboarding view model for an activity through Koin and keeps it
 * in the activity's ViewModelStore. Asking for the abstract type leaves the concrete class to the
 * Koin definition matching that type and qualifier.
 */
package com.obsarix.onboarding

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.onboarding.viewmodel.AbstractOnboardingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ResolveOnboardingViewModel(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extras: (() -> CreationExtras?)?,
    private val parameter: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * Extras come from the supplied lambda when it exists and returns non-null; otherwise the
     * activity's default creation extras are used. The scope is the activity's own Koin scope.
     */
    override fun invoke() = activity.run {
        resolveViewModel(
            vmClass = AbstractOnboardingViewModel::class,
            viewModelStore = viewModelStore,
            extras = this@ResolveOnboardingViewModel.extras?.invoke()
                ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = (activity as ComponentCallbacks).getKoinScope(),
            parameters = parameter
        )
    }
}

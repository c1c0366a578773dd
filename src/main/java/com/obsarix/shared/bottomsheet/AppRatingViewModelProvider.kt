/*
 * Gets an AppRatingViewModel through Koin for a fragment and keeps it in the ViewModelStore of an
 * owner chosen when the provider is invoked.
 */
package com.obsarix.shared.bottomsheet

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.shared.bottomsheet.viewmodels.AppRatingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AppRatingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val getBundle: () -> Bundle,
    private val getOwner: () -> ViewModelStoreOwner,
    private val getParameters: (() -> ParametersHolder)?
) : (() -> AppRatingViewModel) {
    override fun invoke(): AppRatingViewModel {
        // The owner and the bundle come from lambdas read on each call, not fixed at construction.
        val viewModelStore = getOwner().viewModelStore
        // The bundle is turned into creation extras. When toExtras returns null, the fragment's
        // default extras are used instead.
        val extras: CreationExtras = getBundle().toExtras(fragment) ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // If the store already holds a matching view model, that instance is returned. Otherwise a
        // new one is built with the given parameters.
        return resolveViewModel(
            AppRatingViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = getParameters,
        )
    }
}

/*
 * Builds the picker's view model through Koin by combining a store owner, creation extras, a
 * qualifier and a parameter function into one resolveViewModel call.
 */
package com.obsarix.transactions.ui.picker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ViewModelProviderLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MultipleContactPickerViewModel {

    override fun invoke(): MultipleContactPickerViewModel {
        return createViewModel()
    }

    fun createViewModel(): MultipleContactPickerViewModel {
        // The owner function is called on every creation, so the store comes from whichever owner
        // it returns at that moment.
        val viewModelStore = owner().viewModelStore
        // Falls back to the fragment's default extras when none are supplied
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment itself, even when the view model store
        // belongs to another owner.
        val koinScope = fragment.getKoinScope()
        // No key is passed, while the qualifier and parameter function go through exactly as they
        // were supplied.
        return resolveViewModel(
            MultipleContactPickerViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            this.qualifier,
            koinScope,
            parameters
        )
    }
}

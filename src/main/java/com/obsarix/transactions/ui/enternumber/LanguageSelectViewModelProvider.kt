/*
 * Resolves the fragment's LanguageSelectViewModel through Koin, shaped as a no-argument factory
 * that can back a lazy view-model property. Each call reads a store from the storeOwner callback
 * and picks creation extras. resolveViewModel then returns the instance held in that store or
 * creates one.
 */
package com.obsarix.transactions.ui.enternumber

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.locale.ui.LanguageSelectViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LanguageSelectViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel = resolveModel()

    fun resolveModel(): ViewModel {
        // The owner callback is run again on every call, so the store comes from whatever owner it
        // yields at that moment.
        val viewModelStore = storeOwner().viewModelStore
        // Caller-supplied extras take priority; the fragment's default extras are used when
        // extrasProvider is null or returns null.
        val extras =
            extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The fragment's Koin scope and the optional parametersProvider feed the definition, and
        // the key argument is left null.
        return resolveViewModel(
            LanguageSelectViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parametersProvider,
        )
    }
}

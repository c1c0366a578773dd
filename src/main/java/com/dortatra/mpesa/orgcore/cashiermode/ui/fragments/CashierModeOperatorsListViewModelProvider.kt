/*
 * Lazily resolves CashierModeOperatorsListViewModel through Koin. Each call reads the store from
 * the owner producer, picks the creation extras, and resolves the view model in the fragment's
 * Koin scope with the optional qualifier and parameters.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeOperatorsListViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the view model through Koin, falling back to the fragment's
 * default creation extras when no extras producer is given.
 */
class CashierModeOperatorsListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CashierModeOperatorsListViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CashierModeOperatorsListViewModel {
        // The owner producer is called on each invocation rather than at construction, so the
        // store owner is looked up late.
        val viewModelStore = ownerProducer().viewModelStore
        // Only a null extrasProducer selects the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The parameters lambda is passed through without being called, so Koin evaluates it only
        // when it builds the view model.
        return resolveViewModel(
            CashierModeOperatorsListViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}

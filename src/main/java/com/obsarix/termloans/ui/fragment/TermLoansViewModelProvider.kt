/*
 * Resolves a TermLoansViewModel from Koin on demand, with store owner, extras and parameters each
 * supplied lazily by the caller.
 */
package com.obsarix.termloans.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.obsarix.termloans.TermLoansViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class TermLoansViewModelProvider(
    private val receiver: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TermLoansViewModel {

    // Resolves TermLoansViewModel in the owner's store through the fragment's Koin scope;
    // falls back to the fragment's default creation extras when none are produced.
    override fun invoke(): TermLoansViewModel {
        // The owner is asked afresh on each invoke, so the store used is whichever one the
        // producer returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: receiver.defaultViewModelCreationExtras
        // The scope comes from the fragment, not the owner, even when the store belongs to another
        // owner.
        val koinScope = receiver.getKoinScope()
        // parameters is handed on as a producer and is not invoked here.
        return resolveViewModel(
            TermLoansViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}

/*
 * Builds a SingleInputViewViewModel through Koin when invoked. It calls the store-owner producer
 * to get the ViewModelStore, picks the creation extras and takes the fragment's Koin scope. It
 * then hands these, along with the qualifier and parameter producer, to resolveViewModel, which
 * reuses an instance already held in that store or creates one.
 */
package com.obsarix.transactions.ui.entertext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.obsarix.transactions.viewmodel.SingleInputViewViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EnterTextFragmentViewModelDefault2(private val fragment: Fragment, private val qualifier: Qualifier?, private val storeOwner: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras?)?, private val parametersProducer: (() -> ParametersHolder)?) : () -> ViewModel {
    override fun invoke(): ViewModel = invoke2()

    fun invoke2(): ViewModel {
        val fragment = fragment
        val qualifier = qualifier
        val storeOwner = storeOwner
        val extrasProducer = extrasProducer
        val parametersProducer = parametersProducer
        val viewModelStore = storeOwner().viewModelStore
        // Extras from the producer take precedence; if there is no producer, or it returns null,
        // the fragment's default extras are used instead.
        val defaultViewModelCreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(SingleInputViewViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, qualifier, koinScope, parametersProducer)
    }
}

/*
 * Creates a StoresAmountViewModel through Koin each time it is invoked as a no-argument function.
 * Each call takes the view-model store from the owner supplier, picks the creation extras, and
 * resolves the view model in the fragment's Koin scope with the given qualifier and parameters
 * supplier.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class StoresAmountViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return createViewModel()
    }

    fun createViewModel(): ViewModel {
        val vmStore = owner().viewModelStore
        // Extras from the supplied producer take priority; without a producer, the fragment's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        return org.koin.androidx.viewmodel.resolveViewModel(
            StoresAmountViewModel::class,
            vmStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}

/*
 * Resolves the TransactionReversalViewModel for a fragment through Koin, from a ViewModelStore and
 * CreationExtras produced on demand. invoke calls provideViewModel, which casts the store-owner
 * producer's result and picks extras from the optional extras producer, otherwise from the
 * fragment's defaults. It then resolves the model in the fragment's Koin scope with the captured
 * qualifier and parameters. Both methods update the companion counters boundary and creation.
 */
package com.obsarix.transactions.ui.transactiondetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `MultipleTransactionDetailsFragment$special$$inlined$viewModel$default$4`(
    private val `$this_viewModel`: Fragment,
    private val `$qualifier`: Qualifier?,
    private val `$viewModelStoreOwnerProducer`: Function0<*>,
    private val `$extrasProducer`: Function0<*>?,
    private val `$parameters`: Function0<ParametersHolder>?,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        // On the first call boundary 0 + 33 = 33, so creation becomes 33 and i2 is 1, which
        // returns the model.
        val i1 = boundary + 33
        creation = i1 % 128
        val i2 = i1 % 2
        val model = provideViewModel()
        if (i2 == 0) {
            val i3 = 91 / 0
        }
        return model
    }

    fun provideViewModel(): ViewModel {
        val i = 2 % 2
        val fragment = `$this_viewModel`
        val qualifier = `$qualifier`
        val function = `$viewModelStoreOwnerProducer`
        val function1 = `$extrasProducer`
        val function2 = `$parameters`
        // The producer must return a ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        val viewModelStore = (function.invoke() as ViewModelStoreOwner).viewModelStore
        var extras: CreationExtras?
        if (function1 != null) {
            val i1 = creation + 77
            boundary = i1 % 128
            val i2 = i1 % 2
            extras = function1.invoke() as CreationExtras?
            if (extras == null) {
                extras = fragment.defaultViewModelCreationExtras
            }
        } else {
            extras = fragment.defaultViewModelCreationExtras
        }
        val koinScope = fragment.getKoinScope()
        // Resolution goes through the given store, so a TransactionReversalViewModel already held
        // there for this qualifier is reused rather than created again.
        val model: ViewModel = resolveViewModel(
            TransactionReversalViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = function2,
        )
        // With creation at 33 from invoke, i1 is 86, which is even, so the model is returned and
        // boundary becomes 86.
        val i1 = creation + 53
        boundary = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 55 / 0
        }
        return model
    }

    companion object {
        // Invocation counters
        private var boundary = 0
        private var creation = 1
    }
}

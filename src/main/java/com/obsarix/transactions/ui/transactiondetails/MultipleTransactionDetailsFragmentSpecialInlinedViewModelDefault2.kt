/*
 * Resolves the CategorizationViewModel for a fragment through Koin. invoke delegates to
 * provideViewModel, which gets the ViewModelStore from the owner producer. It takes extras from
 * the optional extras producer, or from the fragment's defaults when that producer is absent or
 * returns null. It then resolves the model in the fragment's Koin scope with the captured
 * qualifier and parameters. Both methods read and write the companion counters creation and
 * boundary.
 */
package com.obsarix.transactions.ui.transactiondetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.categories.CategorizationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `MultipleTransactionDetailsFragment$special$$inlined$viewModel$default$2`(
    private val `$this_viewModel`: Fragment,
    private val `$qualifier`: Qualifier?,
    private val `$viewModelStoreOwnerProducer`: Function0<*>,
    private val `$extrasProducer`: Function0<*>?,
    private val `$parameters`: Function0<ParametersHolder>?,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = creation + 87
        boundary = i1 % 128
        val i2 = i1 % 2
        val model = provideViewModel()
        // On the first call creation is 47 here, so i3 = 148 is even and the model is returned,
        // leaving boundary at 20.
        val i3 = creation + 101
        boundary = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 30 / 0
        }
        return model
    }

    fun provideViewModel(): ViewModel {
        val i = 2 % 2
        // On the first call creation is 1, so i1 is 64, which is even, and the resolving path
        // below runs.
        val i1 = creation + 63
        boundary = i1 % 128
        if (i1 % 2 != 0) {
            (`$viewModelStoreOwnerProducer`.invoke() as ViewModelStoreOwner).viewModelStore
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val fragment = `$this_viewModel`
        val qualifier = `$qualifier`
        val function = `$viewModelStoreOwnerProducer`
        val function1 = `$extrasProducer`
        val function2 = `$parameters`
        // The owner producer must return a ViewModelStoreOwner, or the cast throws
        // ClassCastException.
        val viewModelStore = (function.invoke() as ViewModelStoreOwner).viewModelStore
        // A missing producer and a producer that returns null both fall back to the default
        // extras; a result that is not CreationExtras makes the cast throw.
        var extras = function1?.invoke() as CreationExtras?
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
        }
        val koinScope = fragment.getKoinScope()
        val model: ViewModel = resolveViewModel(
            CategorizationViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = function2,
        )
        // On the first call boundary was set to 64 above, so i2 is 175, which is odd, and creation
        // becomes 47.
        val i2 = boundary + 111
        creation = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 80 / 0
        }
        return model
    }

    companion object {
        // Invocation counters
        private var boundary = 0
        private var creation = 1
    }
}

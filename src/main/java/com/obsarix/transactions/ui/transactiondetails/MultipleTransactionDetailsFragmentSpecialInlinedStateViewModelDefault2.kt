/*
 * Builds the MultipleTransactionDetailsViewModel for a fragment through Koin. invoke calls
 * provideViewModel, which first gets a ViewModelStore from the store-owner producer. It then turns
 * the Bundle from the state producer into CreationExtras, using the fragment's default extras when
 * that conversion yields null. Finally it resolves the model in the fragment's Koin scope with the
 * optional qualifier and parameters. Both methods update the companion counters creation and
 * boundary.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.transactions.ui.transactiondetails.viewmodels.MultipleTransactionDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `MultipleTransactionDetailsFragment$special$$inlined$stateViewModel$default$2`(
    private val `$this_stateViewModel`: Fragment,
    private val `$qualifier`: Qualifier?,
    private val `$stateProvider`: Function0<*>,
    private val `$storeOwner`: Function0<*>,
    private val `$parameters`: Function0<ParametersHolder>?,
) : Lambda<Any?>(0), Function0<Any?> {

    fun provideViewModel(): ViewModel {
        val i = 2 % 2
        // creation is only read in this class, so i1 is always 121 and boundary becomes 121.
        val i1 = creation + 121
        boundary = i1 % 128
        val i2 = i1 % 2
        val fragment = `$this_stateViewModel`
        val qualifier = `$qualifier`
        val function = `$stateProvider`
        val function1 = `$storeOwner`
        val function2 = `$parameters`
        // The producer must return a ViewModelStoreOwner; any other object makes this cast throw
        // ClassCastException.
        val viewModelStore = (function1.invoke() as ViewModelStoreOwner).viewModelStore
        // The state producer must return a non-null Bundle, because a cast to the non-null Bundle
        // type throws on null.
        var extras: CreationExtras? = (function.invoke() as Bundle).toExtras(fragment)
        if (extras == null) {
            // With creation fixed at 0, i3 is 103, which is odd, so the fragment's default extras
            // are assigned below.
            val i3 = creation + 103
            boundary = i3 % 128
            if (i3 % 2 == 0) {
                fragment.defaultViewModelCreationExtras
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
            extras = fragment.defaultViewModelCreationExtras
        }
        val koinScope = fragment.getKoinScope()
        // Resolution goes through the given ViewModelStore, so a model already held there for this
        // class and qualifier is returned instead of a new one.
        return resolveViewModel(
            MultipleTransactionDetailsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = function2,
        )
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        // 0 + 77 = 77 is odd, so the else branch takes the model and returns it.
        val i1 = creation + 77
        boundary = i1 % 128
        val model: ViewModel
        if (i1 % 2 == 0) {
            model = provideViewModel()
            val i2 = 15 / 0
        } else {
            model = provideViewModel()
        }
        val i2 = creation + 49
        boundary = i2 % 128
        val i3 = i2 % 2
        return model
    }

    companion object {
        // Invocation counters
        private var creation = 0
        private var boundary = 1
    }
}

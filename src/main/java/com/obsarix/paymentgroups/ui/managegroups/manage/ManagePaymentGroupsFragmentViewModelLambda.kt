/*
 * Builds the ManageGroupsViewModel for a fragment through Koin each time it is invoked. invoke
 * calls createViewModel, which gets the ViewModelStore from the storeOwner function and takes
 * creation extras from extrasProducer, or else from the fragment's defaults. It then resolves the
 * model in the fragment's Koin scope with the given qualifier and parameters.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ManagePaymentGroupsFragmentViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val i = firstCounter + 107
        secondCounter = i % 128
        // firstCounter stays even and secondCounter odd, because every write adds an odd constant
        // to the other, so i is odd and this throw branch is not taken.
        if (i % 2 == 0) {
            createViewModel()
            throw NullPointerException()
        }
        val model = createViewModel()
        val j = secondCounter + 1
        firstCounter = j % 128
        return model
    }

    fun createViewModel(): ViewModel {
        val i = secondCounter + 79
        firstCounter = i % 128
        val viewModelStore: ViewModelStore = storeOwner.invoke().viewModelStore
        var extras: CreationExtras? = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall back to the fragment's
        // default extras.
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
            val j = secondCounter + 99
            firstCounter = j % 128
        }
        val koinScope: Scope = fragment.getKoinScope()
        return resolveViewModel(ManageGroupsViewModel::class, viewModelStore, null, extras, qualifier, koinScope, parameters)
    }

    companion object {
        // Call counters carried across invocations
        private var firstCounter = 0
        private var secondCounter = 1
    }
}

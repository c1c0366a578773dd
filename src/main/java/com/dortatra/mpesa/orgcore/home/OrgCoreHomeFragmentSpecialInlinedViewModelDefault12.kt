/*
 * Produces a TransactionsChartViewModel on demand by asking Koin's resolveViewModel for it, using
 * the store of the owner returned at call time and the Koin scope attached to the fragment.
 * Qualifier and parameters come from the constructor and reach resolveViewModel as given.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `OrgCoreHomeFragment$special$$inlined$viewModel$default$12`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    parameters: Function0<ParametersHolder>?,
) : Function0<TransactionsChartViewModel> {
    private val parameters: Function0<ParametersHolder>? = parameters
    override fun invoke(): TransactionsChartViewModel{
        // owner() runs on every invoke rather than once at construction, so the store is read
        // fresh on each call.
        return resolveViewModel(
            vmClass = TransactionsChartViewModel::class,
            viewModelStore = owner().viewModelStore,
            // Falls back to the fragment's default extras when none are produced
            extras = extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras,
            scope = this.fragment.getKoinScope(),
            parameters = parameters,
            qualifier = qualifier
        )
    }

}

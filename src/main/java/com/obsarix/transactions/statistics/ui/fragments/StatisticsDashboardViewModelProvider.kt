/*
 * Resolves a StatisticsDashboardViewModel through Koin when invoked, keeping it in the view-model
 * store of whatever owner the supplied function returns. Owner, extras and the fragment's Koin
 * scope are read only at invocation, not at construction.
 */
package com.obsarix.transactions.statistics.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StatisticsDashboardViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> StatisticsDashboardViewModel {
    /**
     * Without an extras producer, the fragment's default creation extras are used; qualifier and
     * parameters pass through unchanged, even when null.
     */
    override fun invoke(): StatisticsDashboardViewModel =
        resolveViewModel(
            StatisticsDashboardViewModel::class,
            owner().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
}

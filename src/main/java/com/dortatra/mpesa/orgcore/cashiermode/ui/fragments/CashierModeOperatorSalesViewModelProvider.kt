/*
 * Resolves CashierModeOperatorSalesViewModel through Koin each time it is invoked, storing it in
 * the ViewModelStore of whatever owner the store lambda returns and using the fragment's Koin
 * scope. The store owner, extras and parameters are read from their lambdas only at call time, not
 * when the provider is built.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeOperatorSalesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The store owner is passed as a lambda so it is fetched only when a view model is requested; the
 * qualifier and parameters lambda go to Koin unchanged.
 */
class CashierModeOperatorSalesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> CashierModeOperatorSalesViewModel {
    /**
     * Calling the provider as a function just delegates to createViewModel, so an instance can be
     * passed wherever a no-argument view model factory is expected.
     */
    override fun invoke(): CashierModeOperatorSalesViewModel = createViewModel()

    // Falls back to the fragment's default creation extras when none are supplied.
    fun createViewModel(): CashierModeOperatorSalesViewModel =
        resolveViewModel(
            CashierModeOperatorSalesViewModel::class,
            storeOwner().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )
}

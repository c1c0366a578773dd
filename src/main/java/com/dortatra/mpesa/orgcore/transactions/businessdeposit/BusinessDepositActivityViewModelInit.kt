/*
 * Supplies the OrgAccountsViewModel for a lazy delegate by handing Koin's resolveViewModel the
 * activity's ViewModelStore, its Koin scope, and the optional qualifier and parameters. Because
 * the store belongs to the activity, later calls for the same key get the instance already held
 * there rather than a new one.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OrgAccountsViewModel] from the activity's Koin scope, using the given creation
 * extras or the activity's defaults.
 */
class BusinessDepositActivityViewModelInit(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) :
    () -> OrgAccountsViewModel {
    override fun invoke(): OrgAccountsViewModel {
        return createViewModel()
    }

    private fun createViewModel(): OrgAccountsViewModel =
        resolveViewModel(
            OrgAccountsViewModel::class,
            viewModelStore = activity.viewModelStore,
            extras = extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parametersProvider,
        )
}

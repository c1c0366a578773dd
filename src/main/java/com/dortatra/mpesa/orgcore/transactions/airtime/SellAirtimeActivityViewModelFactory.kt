/*
 * Supplies an OrgAccountsViewModel for an activity by resolving it through Koin against the
 * activity's ViewModelStore. Because the store keeps the instance, repeated calls return the
 * existing view model while that store lives.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SellAirtimeActivityViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<OrgAccountsViewModel> {
    override fun invoke(): OrgAccountsViewModel {
        // A null key selects the default key, and creation extras come from the producer when it
        // yields any, otherwise from the activity's defaults.
        return resolveViewModel(
            OrgAccountsViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}

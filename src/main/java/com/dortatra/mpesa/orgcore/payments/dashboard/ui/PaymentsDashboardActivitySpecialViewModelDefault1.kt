/*
 * Resolves PaymentsDashboardViewModel through Koin into the activity's ViewModelStore, so an
 * existing instance in that store is reused instead of being built again.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.dortatra.mpesa.orgcore.payments.dashboard.viewmodel.PaymentsDashboardViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PaymentsDashboardActivitySpecialViewModelDefault1(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val function: Function0<CreationExtras?>?,
    private val function1: Function0<ParametersHolder>?,
) :
    Lambda<PaymentsDashboardViewModel>(0), Function0<PaymentsDashboardViewModel> {
    override fun invoke(): PaymentsDashboardViewModel {
        val viewModelStore = activity.viewModelStore
        // Caller-supplied extras take priority; if that supplier is absent or returns null, the
        // activity's default creation extras are used.
        val creationExtras =
            function?.invoke() ?: activity.defaultViewModelCreationExtras
        // The null third argument supplies no explicit key; the qualifier and the parameter
        // supplier go on to the Koin definition, resolved in the activity's scope.
        return resolveViewModel(
            PaymentsDashboardViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            activity.getKoinScope(),
            function1,
        )
    }
}

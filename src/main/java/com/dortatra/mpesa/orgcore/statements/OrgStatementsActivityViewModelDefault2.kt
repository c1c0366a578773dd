/*
 * Supplies CashierModeAssignmentViewModel for an activity through Koin. invoke delegates to
 * createViewModel, which resolves the model against the activity's ViewModelStore and Koin scope
 * with the optional qualifier and parameters producer.
 */
package com.dortatra.mpesa.orgcore.statements

import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeAssignmentViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class OrgStatementsActivityViewModelDefault2<T>(
  private val activity: androidx.activity.ComponentActivity,
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras>?,
  private val parametersProducer: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.jvm.functions.Function0<T> where T : androidx.lifecycle.ViewModel {
    override fun invoke(): T {
        return createViewModel()
    }

    fun createViewModel(): T {
        val viewModelStore = activity.viewModelStore
        var extras: androidx.lifecycle.viewmodel.CreationExtras? = null
        // The producer is called only when it is present; with no producer the extras stay null,
        // and the resolve call then uses the activity's defaultViewModelCreationExtras instead.
        extras = if (extrasProducer != null) {
            extrasProducer.invoke()
        } else null
        return (resolveViewModel(CashierModeAssignmentViewModel::class, viewModelStore, extras = extras ?: activity.defaultViewModelCreationExtras, qualifier = qualifier, scope = activity.getKoinScope(), parameters = parametersProducer) as T)
    }
}

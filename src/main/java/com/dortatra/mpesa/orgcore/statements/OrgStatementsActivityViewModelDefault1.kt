/*
 * Supplies BusinessStatementsViewModel for an activity through Koin. invoke delegates to
 * createViewModel, which resolves the model against the activity's ViewModelStore and Koin scope,
 * using the optional qualifier and parameters producer.
 */
package com.dortatra.mpesa.orgcore.statements

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class OrgStatementsActivityViewModelDefault1<T>(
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
        // Extras come from extrasProducer only when one is given; otherwise they stay null and the
        // resolve call falls back to the activity's defaultViewModelCreationExtras.
        extras = if (extrasProducer != null) {
            extrasProducer.invoke()
        } else null
        return (resolveViewModel(BusinessStatementsViewModel::class, viewModelStore, extras = extras ?: activity.defaultViewModelCreationExtras, qualifier = qualifier, scope = activity.getKoinScope(), parameters = parametersProducer) as T)
    }
}

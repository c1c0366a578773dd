/*
 * Resolves TransactionReversalViewModel through Koin into the activity's ViewModelStore, so the
 * activity reuses one instance for as long as that store lives.
 */
package com.obsarix.transactions.reversal.withreason

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RevertTransactionActivityViewModelProvider(
  private val activity: ComponentActivity,
  private val qualifier: Qualifier?,
  private val state: (() -> CreationExtras?)?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
  override operator fun invoke(): ViewModel =
      resolveViewModel(TransactionReversalViewModel::class, activity.viewModelStore,
          extras = state?.invoke() ?: activity.defaultViewModelCreationExtras,
          qualifier = qualifier, scope = activity.getKoinScope(), parameters = parameters)
}

/*
 * Produces an AbstractStatementsViewModel for an activity by delegating to Koin's
 * resolveViewModel, using the activity's ViewModelStore and Koin scope.
 */
package com.obsarix.statements

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** Resolves the statements view model through Koin, falling back to the activity's default creation extras. */
class StatementsActivityViewModelInitializer(
   private val activity: ComponentActivity,
   private val qualifier: Qualifier?,
   private val extrasProducer: (() -> CreationExtras)?,
   private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

   override fun invoke(): ViewModel {
      // Because the model is held in the activity's ViewModelStore, repeated calls reuse the
      // stored instance while that store lives; qualifier and parameters pass straight through,
      // and the key is left null.
      return resolveViewModel(AbstractStatementsViewModel::class, activity.viewModelStore, null, extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier, activity.getKoinScope(), parameters)
   }
}

/*
 * Resolves an OrgAccountsViewModel through Koin, tied to the activity's ViewModelStore so repeated
 * calls share the instance held by that store. The qualifier, the activity's Koin scope and the
 * parameters lambda are passed straight to resolveViewModel.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class OrgAccountsViewModelProvider(
  private final val activity: ComponentActivity,
  private final val qualifier: Qualifier?,
  private final val extrasProducer: Function0<CreationExtras?>?,
  private final val parameters: Function0<ParametersHolder>?,
) : Function0<OrgAccountsViewModel> {
  public override operator fun invoke(): OrgAccountsViewModel = this.resolveModel()

  public fun resolveModel(): OrgAccountsViewModel {
    val vmStore: ViewModelStore = activity.viewModelStore
    // A null producer, or one that returns null, falls back to the activity's default creation
    // extras.
    val extras: CreationExtras = this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    return resolveViewModel(OrgAccountsViewModel::class, vmStore, null, extras, qualifier, activity.getKoinScope(), parameters)
  }
}

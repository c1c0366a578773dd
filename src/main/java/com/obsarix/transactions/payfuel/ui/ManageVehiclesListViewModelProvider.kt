/*
 * Resolves a ManageVehiclesListViewModel through Koin each time it is invoked, as a no-argument
 * function. Each call asks the store-owner producer for its ViewModelStore and takes creation
 * extras from the optional producer or the fragment's defaults. It then resolves against the scope
 * found from the fragment, passing the qualifier and parameter definition through unchanged.
 */
package com.obsarix.transactions.payfuel.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.obsarix.transactions.payfuel.model.ManageVehiclesListViewModel
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ManageVehiclesListViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val storeOwnerProducer: Function0<ViewModelStoreOwner>,
  private val extrasProducer: Function0<CreationExtras?>?,
  private val parametersDefinition: Function0<ParametersHolder>?,
) : Function0<ManageVehiclesListViewModel> {

  @OptIn(KoinInternalApi::class)
  override fun invoke(): ManageVehiclesListViewModel {
    val storeOwner = storeOwnerProducer()
    val viewModelStore = storeOwner.viewModelStore
    // A missing producer and a producer that returns null both fall back to the fragment's default
    // extras.
    val creationExtras =
      extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

    val scope: Scope = fragment.getKoinScope()

    return resolveViewModel(
      vmClass = ManageVehiclesListViewModel::class,
      viewModelStore = viewModelStore,
      extras = creationExtras,
      qualifier = qualifier,
      scope = scope,
      parameters = parametersDefinition,
    )
  }
}

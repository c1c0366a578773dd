/*
 * Builds the scan screen's view model through Koin. It asks the supplied owner for its
 * ViewModelStore, chooses the creation extras, and resolves AbstractScanQrCodeViewModel from the
 * fragment's Koin scope with the optional qualifier and parameters.
 */
package com.obsarix.qrCode.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScanViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val function: () -> ViewModelStoreOwner,
  private val function1: (() -> CreationExtras)?,
  private val function2: (() -> ParametersHolder)?
) : Function0<ViewModel> {
  override fun invoke(): ViewModel {
      // The owner supplier runs on every invoke, so the store comes from whatever owner it returns
      // at that moment.
      var storeOwner: ViewModelStoreOwner = this.function()
      var viewModelStore: ViewModelStore = storeOwner.viewModelStore
      // Only the abstract type is requested, so the Koin definition decides the concrete view
      // model.
      var clazz = AbstractScanQrCodeViewModel::class
      // Fall back to the fragment's default extras when none are supplied
      var defaultExtras: CreationExtras = this.function1?.invoke() ?: fragment.defaultViewModelCreationExtras
      var koinScope = fragment.getKoinScope()
      // The null third argument is the key, so no custom key is used for this view model.
      return resolveViewModel(clazz, viewModelStore, null, defaultExtras, this.qualifier, koinScope, this.function2)
  }
}

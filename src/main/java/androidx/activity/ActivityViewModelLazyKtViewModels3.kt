/*
 * Returns the activity's ViewModelStore, read when invoked rather than when this object is
 * constructed.
 */
package androidx.activity

import androidx.lifecycle.ViewModelStore

class ActivityViewModelLazyKtViewModels3(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = this.activity.viewModelStore
}

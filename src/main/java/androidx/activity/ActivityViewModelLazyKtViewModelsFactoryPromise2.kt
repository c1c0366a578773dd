/*
 * Returns the activity's default ViewModelProvider.Factory, looked up on the activity each time
 * this is invoked.
 */
package androidx.activity

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelLazyKtViewModelsFactoryPromise2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}

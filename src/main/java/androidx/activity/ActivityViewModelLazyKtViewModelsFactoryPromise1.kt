/*
 * Provides the activity's default ViewModelProvider.Factory, read from the activity again on every
 * invocation.
 */
package androidx.activity

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelLazyKtViewModelsFactoryPromise1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}

/*
 * Returns the activity's default CreationExtras, read from the activity each time it is invoked.
 */
package androidx.activity

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelLazyKtViewModels2(private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras = this.activity.defaultViewModelCreationExtras
}

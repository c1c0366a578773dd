/*
 * Yields CreationExtras from the optional producer, or falls back to the activity's defaults.
 */
package androidx.activity

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelLazyKtViewModels4(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val producer = this.extrasProducer
    val extras = if (producer != null) producer.invoke() else null
    // Falls back both when no producer was given and when the producer returns null.
    return if (extras != null) extras else this.activity.defaultViewModelCreationExtras
  }
}

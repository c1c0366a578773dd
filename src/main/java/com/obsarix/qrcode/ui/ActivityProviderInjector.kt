/*
 * Looks up an ActivityProvider in the Koin scope of the given component each time it is invoked.
 * It passes along the optional qualifier and parameter supplier.
 */
package com.obsarix.qrCode.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivityProviderInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Function0<ActivityProvider> {
  override fun invoke(): ActivityProvider {
    // The scope is fetched again on every call. Null qualifier or parameters are handed to Koin as
    // they are.
    return callbacks.getKoinScope().get(ActivityProvider::class, qualifier, function)
  }
}

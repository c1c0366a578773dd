/*
 * Supplies an AbstractOfflineModeConfiguration by asking the wrapped component's Koin scope at
 * call time. The qualifier and parameter supplier may each be null.
 */
package com.obsarix.qrCode.ui

import android.content.ComponentCallbacks
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OfflineModeConfigurationInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Function0<AbstractOfflineModeConfiguration> {
  override fun invoke(): AbstractOfflineModeConfiguration {
    // Koin resolves the abstract type, so whichever definition is registered for it is returned.
    return callbacks.getKoinScope().get(AbstractOfflineModeConfiguration::class, qualifier,
        function)
  }
}

/*
 * Supplies a ConfigurationRepository from the wrapped component's Koin scope whenever it is
 * invoked. The optional qualifier and parameter supplier are forwarded unchanged.
 */
package com.obsarix.qrCode.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.ConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConfigurationRepositoryInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Function0<ConfigurationRepository> {
  override fun invoke(): ConfigurationRepository {
    // Nothing is cached here, so each invoke asks the scope again.
    return callbacks.getKoinScope().get(ConfigurationRepository::class, qualifier, function)
  }
}

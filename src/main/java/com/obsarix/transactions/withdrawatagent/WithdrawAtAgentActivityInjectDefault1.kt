/*
 * Supplies a ConfigurationRepository on demand by looking up the Koin scope tied to the given
 * component callbacks and asking it for that type with the stored qualifier and parameter factory.
 */
package com.obsarix.transactions.withdrawatagent

import android.content.ComponentCallbacks
import com.obsarix.shared.ConfigurationRepository
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [ConfigurationRepository] from the Koin scope of [callbacks].
 */
class WithdrawAtAgentActivityInjectDefault1(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<ConfigurationRepository>(0), () -> ConfigurationRepository {

  /**
   * Nothing is cached here, so every call repeats the scope lookup; a lazy delegate around it
   * keeps the first result.
   */
  override fun invoke(): ConfigurationRepository =
    callbacks.getKoinScope().get(ConfigurationRepository::class, qualifier, parameters)
}

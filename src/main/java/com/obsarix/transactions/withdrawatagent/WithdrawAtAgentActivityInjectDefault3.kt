/*
 * Supplies an ActivityProvider on demand by looking up the Koin scope tied to the given component
 * callbacks and asking it for that type with the stored qualifier and parameter factory.
 */
package com.obsarix.transactions.withdrawatagent

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves an [ActivityProvider] from the Koin scope of [callbacks].
 */
class WithdrawAtAgentActivityInjectDefault3(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<ActivityProvider>(0), () -> ActivityProvider {

  /**
   * Null qualifier and parameter values are passed to the scope unchanged, and nothing is cached
   * between calls.
   */
  override fun invoke(): ActivityProvider =
    callbacks.getKoinScope().get(ActivityProvider::class, qualifier, parameters)
}

/*
 * Supplies a NetworkInformationProvider on demand by looking up the Koin scope tied to the given
 * component callbacks and asking it for that type with the stored qualifier and parameter factory.
 */
package com.obsarix.transactions.withdrawatagent

import android.content.ComponentCallbacks
import com.obsarix.framework.NetworkInformationProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [NetworkInformationProvider] from the Koin scope of [callbacks].
 */
class WithdrawAtAgentActivityInjectDefault2(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<NetworkInformationProvider>(0), () -> NetworkInformationProvider {

  /**
   * No result is stored, so each call resolves again; if the scope has no matching definition,
   * Koin throws instead of returning null.
   */
  override fun invoke(): NetworkInformationProvider =
    callbacks.getKoinScope().get(NetworkInformationProvider::class, qualifier, parameters)
}

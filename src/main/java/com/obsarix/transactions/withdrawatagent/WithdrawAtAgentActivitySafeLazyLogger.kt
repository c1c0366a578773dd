/*
 * Supplies a RemoteLogger on demand by looking up the Koin scope tied to the given component
 * callbacks and asking it for that type with the stored qualifier and parameter factory.
 */
package com.obsarix.transactions.withdrawatagent

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [RemoteLogger] from the Koin scope of [callbacks].
 */
class WithdrawAtAgentActivitySafeLazyLogger(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<RemoteLogger>(0), () -> RemoteLogger {

  /**
   * Each call resolves again; wrapping it in a lazy delegate, as the safe-lazy flow reader does,
   * limits this to one lookup.
   */
  override fun invoke(): RemoteLogger =
    callbacks.getKoinScope().get(RemoteLogger::class, qualifier, parameters)
}

/*
 * Resolves a RemoteLogger from the Koin scope tied to the given component, applying the optional
 * qualifier and parameter supplier.
 */
package com.obsarix.transactions.reversal.withreason

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

class RevertTransactionActivityRemoteLoggerFactory(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Function0<RemoteLogger> {
  /**
   * Each call does a new scope lookup. The data loader wraps this in lazy so it resolves only
   * once.
   */
  override operator fun invoke(): RemoteLogger = callbacks.getKoinScope().get(RemoteLogger::class, qualifier, parameters)
}

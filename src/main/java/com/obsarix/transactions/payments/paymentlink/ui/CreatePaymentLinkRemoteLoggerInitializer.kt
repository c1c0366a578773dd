/*
 * Resolves a RemoteLogger from the Koin scope of the given component, passing the qualifier and
 * parameter supplier straight through; leaving both null selects the default unqualified
 * definition.
 */
package com.obsarix.transactions.payments.paymentlink.ui

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CreatePaymentLinkRemoteLoggerInitializer(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> RemoteLogger {

  override fun invoke(): RemoteLogger {
    return callbacks.getKoinScope().get(RemoteLogger::class, qualifier, parameters)
  }
}

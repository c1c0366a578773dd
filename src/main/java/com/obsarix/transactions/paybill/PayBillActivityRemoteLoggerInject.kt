/*
 * Postpones resolving RemoteLogger until invoke, and uses whichever Koin scope getKoinScope
 * reports for the component.
 */
package com.obsarix.transactions.paybill

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the RemoteLogger from the Koin scope of the given component.
 */
class PayBillActivityRemoteLoggerInject(
  private val c: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
  /**
   * If no RemoteLogger definition matches the qualifier, Koin throws rather than returning null.
   */
  public override fun invoke(): Any = c.getKoinScope().get<RemoteLogger>(qualifier,
      parameters)
}

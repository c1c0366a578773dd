/*
 * Keeps the lookup of NetworkInformationProvider pending until invoke, then resolves it from the
 * Koin scope that belongs to the component passed in.
 */
package com.obsarix.transactions.paybill

import android.content.ComponentCallbacks
import com.obsarix.framework.NetworkInformationProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the NetworkInformationProvider from the Koin scope of the given component.
 */
class PayBillActivityNetworkInfoInject(
  private val c: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
  /**
   * Whether repeated calls return one shared instance depends on how the type is declared in Koin.
   */
  public override fun invoke(): Any = c.getKoinScope().get<NetworkInformationProvider>(qualifier,
      parameters)
}

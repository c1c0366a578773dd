/*
 * Defers resolving ConfigurationRepository until invoke runs, and repeats the lookup against the
 * component's Koin scope on each call.
 */
package com.obsarix.transactions.paybill

import android.content.ComponentCallbacks
import com.obsarix.shared.ConfigurationRepository
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ConfigurationRepository from the Koin scope of the given component.
 */
class PayBillActivityConfigInject(
  private val c: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
  /**
   * A null qualifier picks the unqualified definition and null parameters pass none. If no
   * matching definition exists, Koin throws.
   */
  public override fun invoke(): Any = c.getKoinScope().get<ConfigurationRepository>(qualifier,
      parameters)
}

/*
 * Resolves ActivityProvider, the same type as PayBillActivityProviderInject, from the component's
 * Koin scope on each invoke. The qualifier decides which definition is chosen.
 */
package com.obsarix.transactions.paybill

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ActivityProvider from the Koin scope of the given component.
 */
class PayBillActivityTransactionScreenInject(
  private val c: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
  /**
   * Null parameters mean none are passed to the definition.
   */
  public override fun invoke(): Any = c.getKoinScope().get<ActivityProvider>(qualifier, parameters)
}

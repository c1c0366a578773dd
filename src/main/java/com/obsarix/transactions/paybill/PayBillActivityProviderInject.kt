/*
 * Stores the component, an optional qualifier and an optional parameter supplier, and resolves
 * ActivityProvider from the component's Koin scope each time invoke runs.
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
class PayBillActivityProviderInject(
  private val c: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
  /**
   * The declared return type is Any, so the ActivityProvider type is lost at the call site.
   */
  public override fun invoke(): Any = c.getKoinScope().get<ActivityProvider>(qualifier, parameters)
}

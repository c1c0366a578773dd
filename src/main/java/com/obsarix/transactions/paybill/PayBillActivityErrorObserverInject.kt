/*
 * Holds the component, the qualifier and the parameter supplier, so CommonErrorHandlingObserver is
 * looked up only when invoke is called, not when the object is built.
 */
package com.obsarix.transactions.paybill

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the CommonErrorHandlingObserver from the Koin scope of the given component.
 */
class PayBillActivityErrorObserverInject(
  private val c: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {
  /**
   * The parameters function, if one is given, is passed to Koin unchanged. The declared return
   * type is Any.
   */
  public override fun invoke(): Any = c.getKoinScope().get<CommonErrorHandlingObserver>(qualifier,
      parameters)
}

/*
 * Fetches a QrHelper from the Koin scope of the wrapped component whenever it is invoked. It uses
 * the optional qualifier and parameter supplier.
 */
package com.obsarix.qrCode.ui

import android.content.ComponentCallbacks
import com.obsarix.qrCode.QrHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class QrHelperInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Function0<QrHelper> {
  override fun invoke(): QrHelper {
    // A fresh scope lookup is made on every call.
    return callbacks.getKoinScope().get(QrHelper::class, qualifier, function)
  }
}

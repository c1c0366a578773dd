/*
 * Resolves the AbstractMiniAppsSDKWrapper from the Koin scope of the wrapped component when
 * invoked. It forwards the optional qualifier and parameter supplier.
 */
package com.obsarix.qrCode.ui

import android.content.ComponentCallbacks
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MiniAppsWrapperInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Function0<AbstractMiniAppsSDKWrapper> {
  override fun invoke(): AbstractMiniAppsSDKWrapper {
    // The scope lookup and the resolution both happen again on every call.
    return callbacks.getKoinScope().get(AbstractMiniAppsSDKWrapper::class, qualifier, function)
  }
}

/*
 * Resolves an AbstractOfflineModeRepository from the Koin scope of the given component each time
 * it is invoked. It passes through the optional qualifier and parameters.
 */
package com.obsarix.qrCode.ui

import android.content.ComponentCallbacks
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OfflineModeRepositoryInjector(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : Function0<AbstractOfflineModeRepository> {
  override fun invoke(): AbstractOfflineModeRepository {
    // The repository is not stored here, so callers get whatever the scope yields on that call.
    return callbacks.getKoinScope().get(AbstractOfflineModeRepository::class, qualifier, function)
  }
}

/*
 * Fetches NetworkInformationProvider from Koin when invoked, not when constructed, so building
 * this object touches no Koin state.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.framework.NetworkInformationProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NetworkInformationProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NetworkInformationProvider {
    /**
     * A non-null parameters function is handed to Koin, which decides when to call it.
     */
    override fun invoke(): NetworkInformationProvider =
        callbacks.getKoinScope().get<NetworkInformationProvider>(qualifier, parameters)
}

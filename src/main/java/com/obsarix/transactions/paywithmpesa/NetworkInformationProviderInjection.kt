/*
 * Resolves a NetworkInformationProvider from the Koin scope of the given component, forwarding the
 * optional qualifier and parameter supplier unchanged. Each invoke performs a fresh lookup, and
 * the result is not stored here.
 */
package com.obsarix.transactions.paywithmpesa

import android.content.ComponentCallbacks
import com.obsarix.framework.NetworkInformationProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NetworkInformationProviderInjection(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : Function0<NetworkInformationProvider> {

    override fun invoke(): NetworkInformationProvider {
        return callbacks.getKoinScope().get(qualifier, function)
    }

}

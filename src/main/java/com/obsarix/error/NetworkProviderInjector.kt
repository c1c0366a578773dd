/*
 * Fetches the NetworkInformationProvider from the Android component's Koin scope at call time
 * rather than when the injector is constructed.
 */
package com.obsarix.error

import android.content.ComponentCallbacks
import com.obsarix.framework.NetworkInformationProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class NetworkProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> NetworkInformationProvider {
    /**
     * Every call repeats the lookup; whether it yields a shared instance depends on how the Koin
     * definition is declared.
     */
    override fun invoke(): NetworkInformationProvider =
        callbacks.getKoinScope().get(
            clazz = NetworkInformationProvider::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}

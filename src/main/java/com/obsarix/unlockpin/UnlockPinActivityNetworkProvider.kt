/*
 * Resolves the NetworkInformationProvider from the Koin scope of the given component callbacks,
 * passing the qualifier and parameter producer through unchanged, so the lookup can be used
 * wherever a producer function is needed.
 */
package com.obsarix.unlockpin

import android.content.ComponentCallbacks

import com.obsarix.framework.NetworkInformationProvider


import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UnlockPinActivityNetworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<NetworkInformationProvider?> {

    companion object {
        // Rolling counters; their parity decides which branch runs
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }

    override fun invoke(): NetworkInformationProvider? {
        2.mod(2)
        val first = primaryCounter + 107
        secondaryCounter = first % 128
        // These parity results are discarded and primaryCounter is never written, so the only
        // effect is storing 108 and then 100 into secondaryCounter.
        first % 2
        val provider = callbacks.getKoinScope()
            .get<NetworkInformationProvider>(NetworkInformationProvider::class, qualifier, parameters)
        val second = primaryCounter + 99
        secondaryCounter = second % 128
        second % 2
        return provider
    }
}

/*
 * Resolves a NetworkInformationProvider from the Koin scope of the given component; as a Function0
 * it can serve as a lazy initializer, the way FlowLazy uses RemoteLoggerLazy.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.content.ComponentCallbacks
import com.obsarix.framework.NetworkInformationProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NetworkInformationProviderLazy(private val `$this_lazySynchronizedKoin`: ComponentCallbacks,
                                     private val qualifier: Qualifier?,
                                     private val parameters: Function0<ParametersHolder>?) : Function0<NetworkInformationProvider> {
    override fun invoke(): NetworkInformationProvider {
        // Every invoke does a fresh lookup; a null qualifier selects the unqualified definition
        // and null parameters pass none.
        return `$this_lazySynchronizedKoin`.getKoinScope().get(
            clazz = NetworkInformationProvider::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}

/*
 * Holds the component, qualifier and parameter supplier until invocation, and only then resolves
 * the network information provider through that component's Koin scope. A null qualifier picks the
 * default definition, and a null supplier means no injection parameters. No instance is kept, so
 * each call performs a new scope lookup.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.ComponentCallbacks
import com.obsarix.framework.NetworkInformationProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

/* Resolves the NetworkInformationProvider from the Koin scope of the given component. */
class WithdrawToOwnerActivitySpecialInlinedInjectDefault2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<NetworkInformationProvider>(0), Function0<NetworkInformationProvider> {

    override fun invoke(): NetworkInformationProvider {
        return callbacks.getKoinScope().get(NetworkInformationProvider::class, qualifier, parameters)
    }
}

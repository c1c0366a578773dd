/*
 * Looks up an ActivityProvider in the held component's Koin scope each time it is invoked,
 * forwarding the stored qualifier and parameter factory unchanged.
 */
package com.obsarix.transactions.miniapps.buygoods

import android.content.ComponentCallbacks

import com.obsarix.shared.ActivityProvider

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda

/** Resolves the [ActivityProvider] from the Koin scope of the given component. */
class MiniAppBuyGoodsActivityProviderInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Nothing is cached, so every call resolves the provider again; if no matching definition
     * exists, Koin's get throws an exception instead of returning null.
     */
    override fun invoke(): Any? {
        return componentCallbacks.getKoinScope()
            .get<ActivityProvider>(ActivityProvider::class, qualifier, parameters)
    }
}

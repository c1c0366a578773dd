/*
 * Fetches a ConfigurationRepository from the Koin scope tied to the held component each time it is
 * invoked, passing along the stored qualifier and optional parameters factory.
 */
package com.obsarix.transactions.miniapps.buygoods

import android.content.ComponentCallbacks

import com.obsarix.shared.ConfigurationRepository

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Lambda

/** Resolves the [ConfigurationRepository] from the Koin scope of the given component. */
class MiniAppBuyGoodsConfigurationRepositoryInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * A null qualifier selects the unqualified definition, and a null parameters factory supplies
     * no injection parameters; the result is typed Any?, so callers cast it.
     */
    override fun invoke(): Any? {
        return componentCallbacks.getKoinScope()
            .get<ConfigurationRepository>(ConfigurationRepository::class, qualifier, parameters)
    }
}

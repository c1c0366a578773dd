/*
 * Resolves an ActivityProvider from the Koin scope of the given Android component each time it is
 * invoked, so the lookup waits until first use.
 */
package com.obsarix.error

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ActivityProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ActivityProvider {
    /**
     * Koin throws here if no matching definition exists.
     */
    override fun invoke(): ActivityProvider =
        callbacks.getKoinScope().get(
            clazz = ActivityProvider::class,
            qualifier = qualifier,
            parameters = parameters,
        )
}

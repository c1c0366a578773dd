/*
 * Resolves an ActivityProvider from the Koin scope of the given component, passing along the
 * optional qualifier and parameter factory, as a no-argument function that can serve as a lazy
 * initializer.
 */
package com.obsarix.notifications

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for [ActivityProvider].
 */
@Suppress("DEPRECATION")
internal class ActivityProviderLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> ActivityProvider {
    override fun invoke(): ActivityProvider {
        // Each call asks the scope again, so any caching is up to the caller.
        return callbacks.getKoinScope().get(ActivityProvider::class, qualifier, function)
    }
}

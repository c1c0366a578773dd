/*
 * Looks up an ActivityProvider for a component on demand. The delegated lambda runs on each invoke
 * and asks the component's Koin scope for the type under the given qualifier and parameters.
 */
package com.obsarix.overdraw

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the ActivityProvider from the component's Koin scope.
class ActivityProviderLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: (() -> ParametersHolder)?,
) : Function0<ActivityProvider?> by {
    /**
     * The scope is fetched on every call, so no result is cached between calls.
     */
    val existingScope = callbacks.getKoinScope()
    val injectedValue: ActivityProvider? = existingScope.get(clazz = ActivityProvider::class, qualifier, function)
    injectedValue
}

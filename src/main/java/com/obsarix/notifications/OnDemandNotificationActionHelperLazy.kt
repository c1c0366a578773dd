/*
 * Resolves an OnDemandNotificationActionHelper from the Koin scope of the given component, passing
 * along the optional qualifier and parameter factory.
 */
package com.obsarix.notifications

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for [OnDemandNotificationActionHelper].
 */
@Suppress("DEPRECATION")
internal class OnDemandNotificationActionHelperLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> OnDemandNotificationActionHelper {
    override fun invoke(): OnDemandNotificationActionHelper {
        // Each call asks the scope again, so any caching is left to the caller.
        return callbacks.getKoinScope().get(OnDemandNotificationActionHelper::class, qualifier, function)
    }
}

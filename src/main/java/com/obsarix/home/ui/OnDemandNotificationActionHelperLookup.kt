/*
 * Exposes a deferred Koin lookup of OnDemandNotificationActionHelper as a function, with the
 * qualifier picking the definition and the optional parameter factory supplying arguments.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.notifications.OnDemandNotificationActionHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class OnDemandNotificationActionHelperLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OnDemandNotificationActionHelper {
    /**
     * Invoking it throws if Koin has no matching definition.
     */
    override fun invoke(): OnDemandNotificationActionHelper =
        callbacks.getKoinScope().get<OnDemandNotificationActionHelper>(qualifier, parameters)
}

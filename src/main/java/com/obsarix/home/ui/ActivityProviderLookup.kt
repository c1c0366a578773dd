/*
 * Looks up the ActivityProvider in the Koin scope of the given component every time it is invoked,
 * so callers can hold the lookup as a plain function.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ActivityProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ActivityProvider {
    override fun invoke(): ActivityProvider =
        callbacks.getKoinScope().get<ActivityProvider>(qualifier, parameters)
}

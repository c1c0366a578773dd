/*
 * Supplies an ActivityProvider lazily, looking it up only when the function is invoked.
 */
package com.obsarix.forgotpin

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [ActivityProvider] from the Koin scope of the given callbacks.
 **/

private class ActivityProviderInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null
) :
    () -> ActivityProvider {
    /**
     * The qualifier and parameter factory are forwarded unchanged; with both left null, the
     * unqualified definition is resolved without parameters.
     */
    override fun invoke(): ActivityProvider = callbacks.getKoinScope().get(qualifier, function)
}

/*
 * Looks up an ActivityProvider in the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and parameters straight through.
 */
package com.obsarix.error

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ActivityProviderResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<ActivityProvider> {
    override fun invoke(): ActivityProvider {
        // The scope is fetched on every call, not cached in a field.
        val scope = callbacks.getKoinScope()
        return scope.get(qualifier = qualifier, parameters = parameters)
    }
}

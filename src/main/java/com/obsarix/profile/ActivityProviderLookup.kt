/*
 * Resolves an ActivityProvider from the Koin scope of the given component on each call, using the
 * optional qualifier and parameters, so the lookup can back a lazy delegate.
 */
package com.obsarix.profile

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ActivityProviderLookup

  (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
    ) : Function0<ActivityProvider>
{

    override fun invoke() : ActivityProvider {
        return callbacks.getKoinScope().get(qualifier, function)
    }

}

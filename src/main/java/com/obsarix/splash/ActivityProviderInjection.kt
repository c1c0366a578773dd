/*
 * Function object that resolves an `ActivityProvider` from the Koin scope of the given component
 * on each call. It passes through the optional qualifier and parameter producer.
 */
package com.obsarix.splash

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ActivityProviderInjection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {

    override fun invoke(): Any {
        return callbacks.getKoinScope().get<ActivityProvider>(qualifier, function)
    }
}

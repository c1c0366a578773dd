/*
 * Function object that, when invoked, resolves an `AnalyticsManager` from the Koin scope of the
 * given component. It uses the optional qualifier and parameter producer unchanged.
 */
package com.obsarix.splash

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.common.AnalyticsManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AnalyticsManagerInjection(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> Any {

    override fun invoke(): Any {
        return callbacks.getKoinScope().get<AnalyticsManager>(qualifier, function)
    }
}

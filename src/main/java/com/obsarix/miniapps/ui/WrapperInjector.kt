/*
 * Looks up the AbstractMiniAppsSDKWrapper in the Koin scope of the given component on each
 * invocation, with an optional qualifier and parameters.
 */
package com.obsarix.miniapps.ui

import android.content.ComponentCallbacks
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class WrapperInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : kotlin.jvm.functions.Function0<AbstractMiniAppsSDKWrapper> {

    override fun invoke(): AbstractMiniAppsSDKWrapper {
        // Koin fails the lookup if no matching definition exists in that scope.
        return callbacks.getKoinScope().get(AbstractMiniAppsSDKWrapper::class, qualifier, function)
    }
}

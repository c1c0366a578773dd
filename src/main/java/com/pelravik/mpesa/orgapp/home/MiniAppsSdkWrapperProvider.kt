/*
 * Looks up a MiniAppsSDKWrapper in the Koin scope of the given component each time it is invoked,
 * passing on the optional qualifier and parameters.
 */
package com.pelravik.mpesa.orgapp.home

import android.content.ComponentCallbacks
import com.pelravik.mpesa.orgapp.miniapps.MiniAppsSDKWrapper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MiniAppsSdkWrapperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MiniAppsSDKWrapper {
    /**
     * No lookup happens at construction; it is deferred until this call.
     */
    override fun invoke(): MiniAppsSDKWrapper =
        callbacks.getKoinScope().get(
            qualifier = qualifier,
            parameters = parameters,
        )
}

/*
 * Resolves a RemoteLogger from the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and parameter producer straight to the lookup.
 */
package com.obsarix.transactions.ui.entertext

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EnterTextFragmentSafeLazyLambda(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : () -> RemoteLogger {
    override fun invoke(): RemoteLogger {
        return callbacks.getKoinScope().get(RemoteLogger::class, qualifier, function)
    }
}

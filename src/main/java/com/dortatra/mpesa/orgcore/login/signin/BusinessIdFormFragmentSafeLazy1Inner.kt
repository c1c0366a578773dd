/*
 * A deferred lookup that resolves a RemoteLogger from the Koin scope of the given component, with
 * an optional qualifier and parameters. SafeLazy1 wraps it in a synchronized lazy.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BusinessIdFormFragmentSafeLazy1Inner(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RemoteLogger {
    override fun invoke(): RemoteLogger {
        return componentCallbacks.getKoinScope().get(qualifier, parameters)
    }
}

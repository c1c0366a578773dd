/*
 * Looks up a RemoteLogger in the Koin scope of the given ComponentCallbacks on each call.
 * CodeInputDefaultParametersProvider wraps it in a synchronized lazy, so there the lookup runs at
 * most once per lazy.
 */
package com.obsarix.shared.codeinput

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoteLoggerLazyInitializer(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Lambda<RemoteLogger>(0), () -> RemoteLogger {

    override fun invoke(): RemoteLogger {
        // Koin throws if no RemoteLogger definition matches the qualifier in this scope.
        return componentCallbacks.getKoinScope().get(RemoteLogger::class, qualifier, parameters)
    }
}

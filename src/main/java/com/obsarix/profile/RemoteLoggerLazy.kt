/*
 * Looks up a RemoteLogger in the Koin scope of the given component on each call, using the
 * optional qualifier and parameters. ProfileDataLazy wraps it in a synchronized lazy.
 */
package com.obsarix.profile

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoteLoggerLazy(private val callbacks : ComponentCallbacks, private val qualifier : Qualifier?, private val function : ParametersDefinition?) : Function0<RemoteLogger>
{

    override fun invoke(): RemoteLogger {
        return callbacks.getKoinScope().get(qualifier, function)
    }

}

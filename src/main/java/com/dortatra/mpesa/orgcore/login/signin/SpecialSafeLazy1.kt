/*
 * Defers getting a RemoteLogger until invoke runs. It is then taken from the Koin scope tied to
 * the stored callbacks, with the given qualifier and parameters.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SpecialSafeLazy1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?,
) : Lambda<Any?>(0), Function0<Any?> {
    public override fun invoke(): Any? {
      // Every call goes back to Koin, and the logger is returned untyped as Any?.
      return callbacks.getKoinScope().get<Any?>(RemoteLogger::class, qualifier, function)
    }
}

/*
 * Fetches the RemoteLogger from the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and parameters along; when wrapped in lazy, it resolves once on
 * first use.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class RemoteLoggerLazy(
    private final val callbacks: ComponentCallbacks,
    private final val qualifier: Qualifier?,
    private final val parameters: Function0<ParametersHolder>?,
) : Function0<RemoteLogger> {
  public override operator fun invoke(): RemoteLogger =
      callbacks.getKoinScope().get<RemoteLogger>(qualifier, parameters)
}

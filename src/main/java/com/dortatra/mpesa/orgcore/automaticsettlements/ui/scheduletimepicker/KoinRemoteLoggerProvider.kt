/*
 * Resolves a RemoteLogger from the Koin scope of a ComponentCallbacks on demand: the extension
 * property builds a synchronized Lazy whose initializer is KoinRemoteLoggerProvider, so the lookup
 * runs on the first read of value.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Each read of this property creates a new Lazy, so callers must keep the Lazy if they want to
 * reuse the resolved logger; the qualifier and parameters are always null here.
 */
internal val ComponentCallbacks.lazyRemoteLogger: Lazy<RemoteLogger>
    get() = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinRemoteLoggerProvider(this, null, null))

private class KoinRemoteLoggerProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) :
    Function0<RemoteLogger> {
    override fun invoke() = callbacks.getKoinScope().get<RemoteLogger>(qualifier = qualifier, parameters = parameters)
}

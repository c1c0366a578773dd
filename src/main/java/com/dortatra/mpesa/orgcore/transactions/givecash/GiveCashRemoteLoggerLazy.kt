package com.dortatra.mpesa.orgcore.transactions.givecash

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy generator for the [RemoteLogger] injected with Koin
 *
 * @param callbacks Component callback use to get the components Koin scope
 * @param qualifier Koin qualifier used to get the component
 * @param function Supplier function for arguments
 */
class GiveCashRemoteLoggerLazy(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val function: (() -> ParametersHolder)?) : Function0<RemoteLogger> {
    /**
     * Resolves from the component's own Koin scope. A null qualifier selects the default binding,
     * and a null function passes no parameters.
     */
    override fun invoke() = callbacks.getKoinScope().get<RemoteLogger>(qualifier, function)
}

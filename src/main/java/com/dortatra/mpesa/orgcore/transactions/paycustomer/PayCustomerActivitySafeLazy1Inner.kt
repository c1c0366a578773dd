/*
 * Turns the remote logger lookup into a function that the synchronized lazy delegate in the
 * fallback path calls at most once.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [RemoteLogger] from the component's Koin scope.
 */
class PayCustomerActivitySafeLazy1Inner(
    private val `$componentCallbacks`: ComponentCallbacks,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: (() -> ParametersHolder)?,
) : Lambda<RemoteLogger>(0), () -> RemoteLogger {
    /**
     * When the qualifier and parameters are null, as the fallback path passes them, Koin selects
     * the default unqualified definition.
     */
    override fun invoke(): RemoteLogger = `$componentCallbacks`.getKoinScope().get(
        RemoteLogger::class,
        `$qualifier`,
        `$parameters`
    )
}

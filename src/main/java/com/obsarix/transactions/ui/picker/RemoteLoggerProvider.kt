/*
 * Fetches a RemoteLogger from the Koin scope of the given component, with an optional qualifier
 * and parameters producer. Each invoke asks the scope again, so callers wrap it in a lazy delegate
 * to reuse one result, as PopularBusinessParametersProvider does.
 */
package com.obsarix.transactions.ui.picker

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RemoteLoggerProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifierValue: Qualifier?,
    private val lazyFunction: (() -> ParametersHolder)?,
) : Function0<RemoteLogger> {
    override fun invoke(): RemoteLogger =
        componentCallbacks.getKoinScope()
            .get(RemoteLogger::class, qualifierValue, lazyFunction)
}

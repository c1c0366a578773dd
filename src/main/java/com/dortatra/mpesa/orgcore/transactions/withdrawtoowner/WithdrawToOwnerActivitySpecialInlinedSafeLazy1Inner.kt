/*
 * Supplies the RemoteLogger lookup used by the lazy delegate in the flow reader. Construction does
 * no work. Each invocation queries the component's Koin scope with the stored qualifier and
 * parameter supplier, and both are passed as null at that call site.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Lambda

/* Resolves the RemoteLogger from the Koin scope of the given component. */
class WithdrawToOwnerActivitySpecialInlinedSafeLazy1Inner(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<RemoteLogger>(0), Function0<RemoteLogger> {

    override fun invoke(): RemoteLogger {
        return callbacks.getKoinScope().get(RemoteLogger::class, qualifier, parameters)
    }
}

/*
 * Acts as a RemoteLogger factory: construction only stores the owner, qualifier and optional
 * parameter supplier, and each invoke looks the logger up in the owner's Koin scope.
 */
package com.obsarix.transactions.ui.picker

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [RemoteLogger] from the Koin scope of the given [ComponentCallbacks] instance.
 */
internal class ContactPickerFragmentSafeLazyInvoker(private val owner: ComponentCallbacks, private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : () -> RemoteLogger {

    override fun invoke(): RemoteLogger {
        // A null qualifier selects the unqualified RemoteLogger definition, and a null supplier
        // passes no parameters.
        return owner.getKoinScope()
            .get<RemoteLogger>(RemoteLogger::class, qualifier, parameters)
    }
}

/*
 * Supplies a RemoteLogger on demand by resolving it from the Koin scope of the given component,
 * using the stored qualifier and parameters.
 */
package com.obsarix.announcements.stories.ui

import android.content.ComponentCallbacks

import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StoryFragmentRemoteLoggerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> RemoteLogger {

    override fun invoke(): RemoteLogger {
        // The lookup runs on each invoke rather than at construction.
        return callbacks.getKoinScope().get<RemoteLogger>(
            RemoteLogger::class,
            qualifier,
            function
        )
    }
}

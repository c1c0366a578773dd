/*
 * Resolves a RemoteLogger from the Koin scope of the given component callbacks on every
 * invocation, forwarding the optional qualifier and parameters. SecurityQuestionsFlowProvider
 * wraps it in lazy.
 */
package com.obsarix.forgotpin.securityquestions

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class RemoteLoggerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> RemoteLogger by {
    callbacks.getKoinScope().get<RemoteLogger>(qualifier, parameters)
}

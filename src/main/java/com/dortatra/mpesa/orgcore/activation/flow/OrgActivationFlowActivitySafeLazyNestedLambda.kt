/*
 * Resolves a RemoteLogger from the Koin scope of the given ComponentCallbacks on every invoke,
 * passing through the optional qualifier and parameter supplier. OrgActivationFlowActivitySafeLazy
 * wraps it in a synchronized lazy and leaves both arguments null.
 */
package com.dortatra.mpesa.orgcore.activation.flow

import android.content.ComponentCallbacks
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@Suppress(
    "LocalVariableName",
    "PrivatePropertyName",
    "ObjectPropertyName",
)
class OrgActivationFlowActivitySafeLazyNestedLambda(
    private val `$this_inject`: ComponentCallbacks,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: (() -> ParametersHolder)?,
) : Lambda<RemoteLogger>(0), Function0<RemoteLogger> {
    override fun invoke(): RemoteLogger = `$this_inject`.getKoinScope().get(RemoteLogger::class, `$qualifier`, `$parameters`)
}

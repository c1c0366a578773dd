/*
 * Resolves a CommonErrorHandlingObserver from the Koin scope of the given ComponentCallbacks,
 * passing through an optional qualifier and parameter supplier. Each invoke does a fresh lookup,
 * and nothing is cached here.
 */
package com.dortatra.mpesa.orgcore.activation.flow

import android.content.ComponentCallbacks
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@Suppress(
    "LocalVariableName",
    "PrivatePropertyName",
    "ObjectPropertyName",
)
class OrgActivationFlowActivityInjectDefaultLambda(
    private val `$this_inject`: ComponentCallbacks,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: (() -> ParametersHolder)?,
) : Lambda<CommonErrorHandlingObserver>(0), Function0<CommonErrorHandlingObserver> {
    /**
     * With a null qualifier and null parameters, Koin returns the unqualified definition and
     * injects no parameters.
     */
    override fun invoke(): CommonErrorHandlingObserver = `$this_inject`.getKoinScope().get(CommonErrorHandlingObserver::class, `$qualifier`, `$parameters`)
}

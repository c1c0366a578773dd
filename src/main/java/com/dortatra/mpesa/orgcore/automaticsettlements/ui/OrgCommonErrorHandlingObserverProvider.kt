/*
 * On each invoke, looks up an OrgCommonErrorHandlingObserver in the component's Koin scope,
 * passing the optional qualifier and the lazily built parameters to the lookup. Because the lookup
 * happens per call, that scope must be available when invoke runs.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui

import android.content.ComponentCallbacks
import com.dortatra.mpesa.orgcore.login.OrgCommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrgCommonErrorHandlingObserverProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameter: (() -> ParametersHolder)?
) : () -> OrgCommonErrorHandlingObserver {

    override fun invoke(): OrgCommonErrorHandlingObserver = componentCallbacks.getKoinScope()
        .get(qualifier = qualifier, parameters = parameter)
}

/*
 * Supplies OrgSessionRepository on demand by asking the component's Koin scope, with an optional
 * qualifier and parameters, each time the function is called.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.ComponentCallbacks
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrgSessionRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null,
) : () -> OrgSessionRepository {
    /**
     * The lookup runs per call, so a missing binding surfaces only when this is invoked.
     */
    override fun invoke(): OrgSessionRepository =
        callbacks.let {
            it.getKoinScope().get(qualifier = qualifier, parameters = function)
        }
}

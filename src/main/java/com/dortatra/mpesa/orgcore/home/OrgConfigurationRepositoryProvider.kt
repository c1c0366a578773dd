/*
 * Provides an OrgConfigurationRepository of unknown type argument through a Koin lookup on the
 * component's scope, performed each time the function is invoked.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.ComponentCallbacks
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrgConfigurationRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null,
) : () -> OrgConfigurationRepository<*> {
    override fun invoke(): OrgConfigurationRepository<*> =
        callbacks.let {
            // The explicit type argument names the star-projected repository type to look up, so
            // it must match the type the binding was registered under.
            it.getKoinScope().get<OrgConfigurationRepository<*>>(qualifier = qualifier, parameters = function)
        }
}

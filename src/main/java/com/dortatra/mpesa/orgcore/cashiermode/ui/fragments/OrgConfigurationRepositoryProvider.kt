package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

import android.content.ComponentCallbacks
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OrgConfigurationRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> OrgConfigurationRepository {
    /**
     * Resolves from the component's Koin scope on each call; a null qualifier or parameter
     * function falls to Koin's defaults.
     */
    override fun invoke(): OrgConfigurationRepository =
        callbacks.getKoinScope().get(qualifier = qualifier, parameters = function)
}

/*
 * Resolves LocaleRepository from the component's Koin scope when invoked, which lets callers hold
 * a cheap function and defer the lookup until the repository is needed.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.ComponentCallbacks
import com.obsarix.locale.LocaleRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LocaleRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null,
) : () -> LocaleRepository {
    /**
     * Nothing is cached here, so repeated calls repeat the scope lookup.
     */
    override fun invoke(): LocaleRepository =
        callbacks.let {
            it.getKoinScope().get(qualifier = qualifier, parameters = function)
        }
}

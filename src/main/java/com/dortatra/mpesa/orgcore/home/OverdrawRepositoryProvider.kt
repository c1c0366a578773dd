/*
 * Defers getting OverdrawRepository from Koin until the function is invoked, resolving against the
 * scope that the given component exposes and passing along any qualifier or parameters.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.ComponentCallbacks
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class OverdrawRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null,
) : () -> OverdrawRepository {
    /**
     * Each invoke performs a fresh lookup, and no instance is stored in this class.
     */
    override fun invoke(): OverdrawRepository =
        callbacks.let {
            it.getKoinScope().get(qualifier = qualifier, parameters = function)
        }
}

/*
 * Gives TransactActions as a callable lookup on the component's Koin scope, so the actions are
 * resolved at call time rather than when the provider is built.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TransactActionsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null,
) : () -> TransactActions {
    /**
     * Every call goes back to Koin and caches nothing.
     */
    override fun invoke(): TransactActions =
        callbacks.let {
            it.getKoinScope().get(qualifier = qualifier, parameters = function)
        }
}

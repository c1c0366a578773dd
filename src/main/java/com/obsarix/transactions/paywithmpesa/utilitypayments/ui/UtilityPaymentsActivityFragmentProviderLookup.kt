/*
 * Resolves a FragmentProvider from the Koin scope of the given component on each invoke, passing
 * the optional qualifier and parameters through unchanged; the result is typed Any, so callers
 * must cast it.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.content.ComponentCallbacks

import com.obsarix.shared.FragmentProvider

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UtilityPaymentsActivityFragmentProviderLookup(
    private val comp: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {
    override fun invoke(): Any {
        return comp.getKoinScope().get(clazz = FragmentProvider::class, qualifier = qualifier,
            parameters = parameters)
    }
}

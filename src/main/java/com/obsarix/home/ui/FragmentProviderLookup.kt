/*
 * Provides FragmentProvider on demand from the component's Koin scope, passing the stored
 * qualifier and parameter factory through unchanged.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.shared.FragmentProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class FragmentProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FragmentProvider {
    /**
     * Whether repeated calls return one instance depends on the Koin definition.
     */
    override fun invoke(): FragmentProvider =
        callbacks.getKoinScope().get<FragmentProvider>(qualifier, parameters)
}

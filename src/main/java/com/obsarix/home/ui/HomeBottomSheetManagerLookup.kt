/*
 * Turns a Koin get for HomeBottomSheetManager into a function, resolving from the held component's
 * scope with the stored qualifier and parameters.
 */
package com.obsarix.home.ui

import android.content.ComponentCallbacks
import com.obsarix.home.HomeBottomSheetManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class HomeBottomSheetManagerLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeBottomSheetManager {
    /**
     * Resolution happens on every call; nothing is cached here.
     */
    override fun invoke(): HomeBottomSheetManager =
        callbacks.getKoinScope().get<HomeBottomSheetManager>(qualifier, parameters)
}

/*
 * Fetches CashierModeAssignmentHelper from the component's Koin scope on each call, passing the
 * optional qualifier and parameters through; callers must cast the result, which is typed as Any.
 */
package com.obsarix.search.ui

import android.content.ComponentCallbacks
import com.obsarix.cashiermode.CashierModeAssignmentHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CashierModeAssignmentHelperProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any {
    override fun invoke(): Any {
        // Nothing is cached here, so each call performs a fresh scope lookup.
        return componentCallbacks.getKoinScope().get(CashierModeAssignmentHelper::class, qualifier, parameters)
    }
}

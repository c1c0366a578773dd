/*
 * Lazily resolves a CashierModeAssignmentHelper from the Koin scope of the given component, as a
 * zero-argument function that can be handed to code that expects a supplier.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.ComponentCallbacks
import com.obsarix.cashiermode.CashierModeAssignmentHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CashierModeAssignmentHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> ParametersHolder)? = null,
) : () -> CashierModeAssignmentHelper {
    /**
     * Looks up the instance anew on every call and keeps nothing, so each call gets whatever the
     * binding supplies.
     */
    override fun invoke(): CashierModeAssignmentHelper =
        callbacks.let {
            it.getKoinScope().get(qualifier = qualifier, parameters = function)
        }
}

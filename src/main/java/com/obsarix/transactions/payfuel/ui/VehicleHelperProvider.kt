/*
 * Resolves a VehicleHelper from the given component's Koin scope, using the optional qualifier and
 * parameter supplier.
 */
package com.obsarix.transactions.payfuel.ui

import android.content.ComponentCallbacks

import com.obsarix.transactions.payfuel.model.VehicleHelper

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class VehicleHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> VehicleHelper {

    /**
     * A null qualifier and function give an unqualified lookup with no injected parameters.
     */
    override fun invoke(): VehicleHelper = callbacks.getKoinScope().get(qualifier, function)
}

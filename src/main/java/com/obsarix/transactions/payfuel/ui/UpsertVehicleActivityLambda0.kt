/*
 * Wraps the activity's current Koin scope lookup as a function that is evaluated each time it is
 * called.
 */
package com.obsarix.transactions.payfuel.ui

import org.koin.core.scope.Scope

internal class UpsertVehicleActivityLambda0(
    private val activity: UpsertVehicleActivity,
) : () -> Scope? {
    override fun invoke(): Scope? = activity.currentScope()
}

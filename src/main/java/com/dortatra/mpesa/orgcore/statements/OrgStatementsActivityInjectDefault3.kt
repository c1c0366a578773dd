/*
 * Resolves a CashierModeAssignmentHelper from the Koin scope of the given component callbacks with
 * the optional qualifier and parameters.
 */
package com.dortatra.mpesa.orgcore.statements

import com.obsarix.cashiermode.CashierModeAssignmentHelper

import org.koin.android.ext.android.getKoinScope

class OrgStatementsActivityInjectDefault3<T>(
  private val callbacks: android.content.ComponentCallbacks,
  private val qualifier: org.koin.core.qualifier.Qualifier?,
  private val parameters: (() -> org.koin.core.parameter.ParametersHolder)?
) : kotlin.jvm.functions.Function0<T> {
    override fun invoke(): T {
        // No result is stored, so every invoke repeats the lookup.
        return callbacks.getKoinScope().get(CashierModeAssignmentHelper::class, qualifier, parameters)
    }
}

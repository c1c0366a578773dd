/*
 * Adapts a function-typed error callback so deactivation errors are forwarded to the view model.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels

import com.dortatra.mpesa.commons.ErrorType

internal class DeactivationErrorHandler(private val model: AutomaticSettlementViewModel) : (ErrorType) -> Unit {
    override fun invoke(p1: ErrorType) = model.onDeactivationError(p1)
}

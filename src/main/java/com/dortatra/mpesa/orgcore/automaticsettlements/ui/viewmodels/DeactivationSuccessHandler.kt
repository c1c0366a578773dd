/*
 * Wraps the view model as a Boolean callback that forwards deactivation success results.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels

internal class DeactivationSuccessHandler(private val model: AutomaticSettlementViewModel): (Boolean) -> Unit{
    override fun invoke(p1: Boolean) = model.onDeactivationSuccess(p1)
}

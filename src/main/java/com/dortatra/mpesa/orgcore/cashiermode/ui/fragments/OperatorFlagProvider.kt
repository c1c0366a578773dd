/*
 * Exposes fragment.isOperatorsEnabled() as a Boolean function, evaluated again on every call.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.fragments

class OperatorFlagProvider(
    private val fragment: CashierModeOperatorsListFragment
) : () -> Boolean {
    override fun invoke(): Boolean = fragment.isOperatorsEnabled()
}

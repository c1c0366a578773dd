/*
 * Forwards each AccountSelectionState it receives to the fragment's onStateChanged, so a state
 * observer can call the fragment through a function type.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

internal class AccountSelectionOnStateChanged(
    private val fragment: AccountSelectionFragment,
) : Function1<AccountSelectionState, Unit> {
    override fun invoke(state: AccountSelectionState) =
        fragment.onStateChanged(state)
}

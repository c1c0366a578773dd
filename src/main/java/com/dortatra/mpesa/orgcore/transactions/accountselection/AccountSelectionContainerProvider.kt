/*
 * Wraps a fragment as a no-argument function that returns its provideContainer result each time it
 * is called.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

internal class AccountSelectionContainerProvider(
    private val fragment: AccountSelectionFragment,
) : Function0<AccountSelectionFragment.AccountSelectionContainer> {
    override fun invoke() = fragment.provideContainer()
}

/*
 * Wraps a fragment as a no-argument function that returns its provideData result on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

internal class AccountSelectionDataProvider(
    private val fragment: AccountSelectionFragment,
) : Function0<AccountSelectionFragment.AccountSelectionData> {
    override fun invoke() = fragment.provideData()
}

/*
 * Turns the fragment's onAccountsLoaded handler into a function taking a list, so loaded accounts
 * reach the fragment through a plain function type.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData

internal class AccountSelectionOnAccountsLoaded(
    private val fragment: AccountSelectionFragment,
) : Function1<List<AccountInfoData>, Unit> {
    override fun invoke(accounts: List<AccountInfoData>) =
        fragment.onAccountsLoaded(accounts)
}

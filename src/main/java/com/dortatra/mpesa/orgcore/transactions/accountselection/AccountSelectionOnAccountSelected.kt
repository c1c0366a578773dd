/*
 * Turns the fragment's onAccountSelected handler into a one-argument function, so code that
 * expects a plain function type can report a chosen account.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData

internal class AccountSelectionOnAccountSelected(
    private val fragment: AccountSelectionFragment,
) : Function1<AccountInfoData, Unit> {
    override fun invoke(accountInfoData: AccountInfoData) =
        fragment.onAccountSelected(accountInfoData)
}

/*
 * Forwards a clicked View to the fragment's onViewClicked through a plain one-argument function
 * type.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import android.view.View

internal class AccountSelectionOnViewClick(
    private val fragment: AccountSelectionFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) =
        fragment.onViewClicked(view)
}

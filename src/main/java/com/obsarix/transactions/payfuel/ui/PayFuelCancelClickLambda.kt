/*
 * Forwards each click on the cancel control, with its view, to the fragment's onCancelClick.
 */
package com.obsarix.transactions.payfuel.ui

import android.view.View

class PayFuelCancelClickLambda(
    private val fragment: PayFuelGenerateCodeFragment
) : Function1<View, Unit> {
    override fun invoke(
        it: View
    ) {
        fragment.onCancelClick(it)
    }
}

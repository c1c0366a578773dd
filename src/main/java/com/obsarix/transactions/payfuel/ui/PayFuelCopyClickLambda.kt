/*
 * Passes each click on the copy control, with its view, to the fragment.
 */
package com.obsarix.transactions.payfuel.ui

import android.view.View

class PayFuelCopyClickLambda(
    private val fragment: PayFuelGenerateCodeFragment
) : Function1<View, Unit> {
    override fun invoke(
        it: View
    ) {
        fragment.onCopyClick(it)
    }
}

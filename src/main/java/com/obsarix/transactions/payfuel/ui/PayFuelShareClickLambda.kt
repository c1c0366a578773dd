/*
 * Passes each click on the share control, with its view, to the fragment.
 */
package com.obsarix.transactions.payfuel.ui

import android.view.View

class PayFuelShareClickLambda(
    private val fragment: PayFuelGenerateCodeFragment
) : Function1<View, Unit> {
    override fun invoke(
        it: View
    ) {
        fragment.onShareClick(it)
    }
}

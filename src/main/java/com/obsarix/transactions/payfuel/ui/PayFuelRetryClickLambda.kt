/*
 * Passes each click on the retry control, with its view, to the fragment.
 */
package com.obsarix.transactions.payfuel.ui

import android.view.View

class PayFuelRetryClickLambda(
    private val fragment: PayFuelGenerateCodeFragment
) : Function1<View, Unit> {
    override fun invoke(
        it: View
    ) {
        fragment.onRetryClick(it)
    }
}

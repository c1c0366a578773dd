package com.obsarix.transactions.payfuel.ui

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentGenerateFuelCodeBinding

/**
 * Forwards a click on the generate button, together with the screen binding, to the fragment.
 */
class PayFuelGenerateClickLambda(
    private val fragment: PayFuelGenerateCodeFragment,
    private val binding: FragmentGenerateFuelCodeBinding
) : Function1<View, Unit> {
    override fun invoke(
        it: View
    ) {
        // Passes the binding captured at construction, not one looked up at click time.
        fragment.onGenerateClick(binding, it)
    }
}

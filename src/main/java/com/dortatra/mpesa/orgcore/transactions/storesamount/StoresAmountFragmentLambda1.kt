/*
 * Adapts the four-argument DecimalTextWatcher callback into a call to the fragment's
 * onAmountChanged, adding the binding captured at construction.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import com.obsarix.transactions.ui.amount.DecimalTextWatcher
import com.dortatra.mpesa.orgcore.databinding.FragmentStoresAmountBinding

class StoresAmountFragmentLambda1(
    private val fragment: StoresAmountFragment,
    private val binding: FragmentStoresAmountBinding,
) : (com.obsarix.transactions.ui.amount.DecimalTextWatcher, String, Int, String) -> Unit {
    /**
     * The binding goes first, followed by all four watcher arguments, unchanged and in their
     * original order.
     */
    override fun invoke(
        p1: DecimalTextWatcher,
        p2: String,
        p3: Int,
        p4: String,
    ) = fragment.onAmountChanged(binding, p1, p2, p3, p4)
}

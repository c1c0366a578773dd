/*
 * Click listener bound to a FragmentStoreSelectionBinding rather than to a fragment. It passes the
 * binding and the clicked view to StoreSelectionFragment.onBindingClick.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import android.view.View
import com.dortatra.mpesa.orgcore.databinding.FragmentStoreSelectionBinding

class StoreSelectionFragmentExternalSyntheticLambda6(val binding: FragmentStoreSelectionBinding) : View.OnClickListener {

    companion object {
        // Counters that drive opaque branches; some parities end in a crash.
        private var opaqueCounter = 1
        private var opaqueState = 0
    }

    override fun onClick(view: View) {
        val first = opaqueCounter + 19
        opaqueState = first % 128
        // From counter 1, first is 20, which is even, so the else branch runs.
        if (first % 2 != 0) {
            StoreSelectionFragment.onBindingClick(binding, view)
            val crash = 51 / 0
        } else {
            StoreSelectionFragment.onBindingClick(binding, view)
        }
        // The counter moves 1 → 33 → 65 as first goes 20 → 52. An odd counter plus 19 is even
        // every time, so the odd branch is not reached.
        val second = opaqueState + 13
        opaqueCounter = second % 128
    }
}

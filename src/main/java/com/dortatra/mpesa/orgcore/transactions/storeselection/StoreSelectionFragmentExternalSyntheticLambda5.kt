/*
 * Click listener that hands each click on the attached view to StoreSelectionFragment.onClick for
 * the bound fragment.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import android.view.View

class StoreSelectionFragmentExternalSyntheticLambda5(val fragment: StoreSelectionFragment) : View.OnClickListener {

    companion object {
        // Counters that drive opaque branches; some parities end in a crash.
        private var opaqueCounter = 0
        private var opaqueState = 1
    }

    override fun onClick(view: View) {
        val first = opaqueCounter + 27
        opaqueState = first % 128
        val parity = first % 2
        StoreSelectionFragment.onClick(fragment, view)
        // The handler has already run by this point. With the counter fixed at 0, first is 27 and
        // the parity is 1, so no exception follows.
        if (parity == 0) {
            throw NullPointerException()
        }
    }
}

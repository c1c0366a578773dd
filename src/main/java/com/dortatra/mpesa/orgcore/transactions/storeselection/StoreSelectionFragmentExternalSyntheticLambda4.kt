/*
 * Passes a View to StoreSelectionFragment.onViewSelected for one fragment as a one-argument
 * function. Its argument is cast to View, and it returns Unit.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import android.view.View
import kotlin.jvm.functions.Function1

class StoreSelectionFragmentExternalSyntheticLambda4(val fragment: StoreSelectionFragment) : Function1<Any?, Any?> {

    companion object {
        // Counters that drive opaque branches.
        private var opaqueCounter = 0
        private var opaqueState = 1
    }

    override fun invoke(view: Any?): Any? {
        val first = opaqueCounter + 3
        opaqueState = first % 128
        val onViewSelected: Unit = StoreSelectionFragment.onViewSelected(fragment, view as View)
        // Only opaqueState is written, so opaqueCounter stays 0 and both sums stay fixed at 3 and
        // 81.
        val second = opaqueCounter + 81
        opaqueState = second % 128
        return onViewSelected
    }
}

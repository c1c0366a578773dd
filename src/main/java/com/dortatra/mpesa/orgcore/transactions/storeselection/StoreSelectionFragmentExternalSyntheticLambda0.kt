/*
 * Wraps StoreSelectionFragment.loadStoreSelectionData for one fragment as a no-argument function
 * that returns the loaded StoreSelectionData. Static counters pick the path on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import kotlin.jvm.functions.Function0

class StoreSelectionFragmentExternalSyntheticLambda0(val fragment: StoreSelectionFragment) : Function0<Any?> {

    companion object {
        // Counters that drive opaque branches; some parities end in a crash.
        private var opaqueCounter = 0
        private var opaqueState = 1
    }

    override fun invoke(): Any? {
        val first = opaqueCounter + 91
        opaqueState = first % 128
        // From the initial counter 0, first is 91, which is odd, so the first call falls through.
        // An even sum runs the load, discards the result and throws NullPointerException.
        if (first % 2 == 0) {
            StoreSelectionFragment.loadStoreSelectionData(fragment)
            throw NullPointerException()
        }
        val data: StoreSelectionFragment.StoreSelectionData = StoreSelectionFragment.loadStoreSelectionData(fragment)
        val second = opaqueState + 123
        // After the first call this stores (91 + 123) % 128 = 86.
        opaqueCounter = second % 128
        return data
    }
}

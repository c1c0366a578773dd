/*
 * Returns the fragment's StoreSelectionContainer through a no-argument function. The value from
 * getStoreSelectionContainer is cast, so a value of any other type throws ClassCastException.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import kotlin.jvm.functions.Function0

class StoreSelectionFragmentExternalSyntheticLambda2(val fragment: StoreSelectionFragment) : Function0<Any?> {

    companion object {
        // Counters that drive opaque branches; some parities end in a crash.
        private var opaqueCounter = 0
        private var opaqueState = 1
    }

    override fun invoke(): Any? {
        val first = opaqueCounter + 45
        opaqueState = first % 128
        // The container is fetched before the parity check, so it is read even on a path that then
        // throws.
        val storeSelectionContainer = StoreSelectionFragment.getStoreSelectionContainer(fragment) as StoreSelectionFragment.StoreSelectionContainer
        val second = opaqueCounter + 39
        opaqueState = second % 128
        // opaqueCounter is never written and stays 0, so second is 39, which is odd, and the
        // container is returned.
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        return storeSelectionContainer
    }
}

/*
 * Exposes StoreSelectionFragment.getSelectedStoreName for one fragment as a no-argument function
 * that returns the name String.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import kotlin.jvm.functions.Function0

class StoreSelectionFragmentExternalSyntheticLambda1(val fragment: StoreSelectionFragment) : Function0<Any?> {

    companion object {
        // Counters that drive opaque branches; some parities end in a crash.
        private var opaqueCounter = 1
        private var opaqueState = 0
    }

    override fun invoke(): Any? {
        val first = opaqueCounter + 35
        opaqueState = first % 128
        // With opaqueCounter at 1, first is 36, which is even, so this branch is skipped and the
        // name is fetched once below.
        if (first % 2 != 0) {
            StoreSelectionFragment.getSelectedStoreName(fragment)
            throw NullPointerException()
        }
        val selectedStoreName: String = StoreSelectionFragment.getSelectedStoreName(fragment)
        // Only opaqueState is written here. opaqueCounter keeps its value between calls, so first
        // stays 36 on every call.
        val second = opaqueCounter + 99
        opaqueState = second % 128
        return selectedStoreName
    }
}

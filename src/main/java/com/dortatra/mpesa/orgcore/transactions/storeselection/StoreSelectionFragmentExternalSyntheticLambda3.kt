/*
 * Forwards a chosen ChildStore to StoreSelectionFragment.onChildStoreSelected for one fragment, as
 * a one-argument function returning Unit. The argument is cast to ChildStore before use.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import com.dortatra.mpesa.commons.model.organization.ChildStore
import kotlin.jvm.functions.Function1

class StoreSelectionFragmentExternalSyntheticLambda3(val fragment: StoreSelectionFragment) : Function1<Any?, Any?> {

    companion object {
        // Counters that drive opaque branches; some parities end in a crash.
        private var opaqueCounter = 1
        private var opaqueState = 0
    }

    override fun invoke(childStore: Any?): Any? {
        val first = opaqueCounter + 119
        opaqueState = first % 128
        val onChildStoreSelected: Unit
        // Starting from counter 1, first is 120, which is even, so the else branch runs.
        if (first % 2 != 0) {
            onChildStoreSelected = StoreSelectionFragment.onChildStoreSelected(fragment, childStore as ChildStore)
            val crash = 14 / 0
        } else {
            onChildStoreSelected = StoreSelectionFragment.onChildStoreSelected(fragment, childStore as ChildStore)
        }
        // Tracing the calls, the counter goes 1 → 3 → 5 as second takes the values 131 and 133. It
        // stays odd, so first stays even and the odd branch is not reached.
        val second = opaqueState + 11
        opaqueCounter = second % 128
        return onChildStoreSelected
    }
}

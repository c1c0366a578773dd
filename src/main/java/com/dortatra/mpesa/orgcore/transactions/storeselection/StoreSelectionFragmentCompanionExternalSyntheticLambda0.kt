/*
 * Adapts StoreSelectionFragment.Companion.populateBundle into a one-argument function. The data
 * and value are bound when the object is built, and the argument passed to invoke is cast to
 * Bundle and filled. Two shared static counters pick one of two paths on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import android.os.Bundle
import kotlin.jvm.functions.Function1

class StoreSelectionFragmentCompanionExternalSyntheticLambda0(
    val data: StoreSelectionFragment.StoreSelectionData,
    val value: String
) : Function1<Any?, Any?> {

    companion object {
        // Counters that drive opaque branches; some parities end in a crash.
        private var opaqueCounter = 0
        private var opaqueState = 1
    }

    override fun invoke(bundle: Any?): Any? {
        val first = opaqueCounter + 83
        opaqueState = first % 128
        // With the starting counter 0, first is 83, which is odd, so the first call skips this
        // branch. An even sum still fills the bundle and then throws NullPointerException.
        if (first % 2 == 0) {
            StoreSelectionFragment.Companion.populateBundle(data, value, bundle as Bundle)
            throw NullPointerException()
        }
        val populateBundle: Unit = StoreSelectionFragment.Companion.populateBundle(data, value, bundle as Bundle)
        val second = opaqueState + 27
        // After the first call this stores (83 + 27) % 128 = 110, so the next call computes first
        // as 193.
        opaqueCounter = second % 128
        return populateBundle
    }
}

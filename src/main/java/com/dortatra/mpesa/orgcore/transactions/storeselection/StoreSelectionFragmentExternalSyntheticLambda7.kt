/*
 * Runs StoreSelectionFragment.onContinue for one fragment as a no-argument function that returns
 * Unit.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import kotlin.jvm.functions.Function0

class StoreSelectionFragmentExternalSyntheticLambda7(val fragment: StoreSelectionFragment) : Function0<Any?> {

    companion object {
        // Counters that drive opaque branches; some parities end in a crash.
        private var opaqueCounter = 0
        private var opaqueState = 1
    }

    override fun invoke(): Any? {
        val first = opaqueCounter + 39
        opaqueState = first % 128
        val onContinue: Unit
        // From counter 0, first is 39, which is odd, so the first call takes the else branch.
        if (first % 2 == 0) {
            onContinue = StoreSelectionFragment.onContinue(fragment)
            val crash = 10 / 0
        } else {
            onContinue = StoreSelectionFragment.onContinue(fragment)
        }
        val second = opaqueState + 51
        // The counter goes 0 → 90 → 52 → 14. It stays even, so first stays odd and the even branch
        // is not reached.
        opaqueCounter = second % 128
        return onContinue
    }
}

/*
 * Passes a DropShadowState to StatementsActivity.onDropShadowStateChanged and returns its result.
 * Its two companion counters feed each other across calls, so their values persist between
 * invocations and are shared by all instances.
 */
package com.obsarix.statements

class StatementsActivityLambda12(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var featureCounter = 1
        private var valueCounter = 0
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // First call: valueCounter 0 gives step1 119 and featureCounter 119, then step3 124 sets
        // valueCounter to 124; the second call then yields 115 and 120.
        val step1 = valueCounter + 119
        featureCounter = step1 % 128
        val step2 = step1 % 2
        // Null or a non-DropShadowState argument throws at the cast.
        val unit = owner.onDropShadowStateChanged(p1 as AbstractStatementsViewModel.DropShadowState)
        val step3 = featureCounter + 5
        valueCounter = step3 % 128
        if (step3 % 2 != 0) {
            val step4 = 80 / 0
        }
        return unit
    }
}

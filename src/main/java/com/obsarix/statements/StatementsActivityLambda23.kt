package com.obsarix.statements

/**
 * Passes a list received through an untyped one-argument function to
 * StatementsActivity.onListUpdated and returns the activity's result.
 */
class StatementsActivityLambda23(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var featureCounter = 1
        private var valueCounter = 0
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // First call: valueCounter 0 gives featureCounter 125, then step3 178 sets valueCounter to
        // 50; the second call gives 47 and 100.
        val step1 = valueCounter + 125
        featureCounter = step1 % 128
        val step2 = step1 % 2
        // The list's element type goes unchecked; null or a non-List argument throws at the cast.
        val unit = owner.onListUpdated(p1 as List<*>)
        val step3 = featureCounter + 53
        valueCounter = step3 % 128
        if (step3 % 2 != 0) {
            val step4 = 71 / 0
        }
        return unit
    }
}

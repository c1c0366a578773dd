package com.obsarix.statements

/**
 * Sends a String received through an untyped one-argument function to
 * StatementsActivity.onStringReceived and returns the activity's result.
 */
class StatementsActivityLambda7(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var valueOfCounter = 0
        private var valueCounter = 1
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // First call: valueCounter 1 gives valueOfCounter 116, then step3 237 sets valueCounter to
        // 109; the second call gives 96 and 89.
        val step1 = valueCounter + 115
        valueOfCounter = step1 % 128
        val step2 = step1 % 2
        // The argument must be a non-null String, or the cast throws before the activity is
        // reached.
        val unit = owner.onStringReceived(p1 as String)
        val step3 = valueOfCounter + 121
        valueCounter = step3 % 128
        if (step3 % 2 == 0) {
            val step4 = 29 / 0
        }
        return unit
    }
}

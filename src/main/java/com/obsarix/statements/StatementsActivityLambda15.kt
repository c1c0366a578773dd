package com.obsarix.statements

/**
 * Hands an enabled flag to StatementsActivity.onEnabledChanged and returns its result. The two
 * companion counters are updated from each other, so each call starts from the values the previous
 * call left.
 */
class StatementsActivityLambda15(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var frameCounter = 0
        private var featureCounter = 1
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // First call: featureCounter 1 gives step1 100 and frameCounter 100, then step3 207 sets
        // featureCounter to 79.
        val step1 = featureCounter + 99
        frameCounter = step1 % 128
        val step2 = step1 % 2
        // The argument must be a non-null Boolean.
        val unit = owner.onEnabledChanged(p1 as Boolean)
        val step3 = frameCounter + 107
        featureCounter = step3 % 128
        if (step3 % 2 == 0) {
            val step4 = 1 / 0
        }
        return unit
    }
}

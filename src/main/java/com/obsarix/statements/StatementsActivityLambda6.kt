package com.obsarix.statements

/**
 * Passes a TransactionFABVisibilityState from the view model to
 * StatementsActivity.onFabVisibilityChanged and returns its result. The two companion counters are
 * written from each other, so their values build up across calls.
 */
class StatementsActivityLambda6(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var featureCounter = 1
        private var entryCounter = 0
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // First call: featureCounter 1 gives entryCounter 54, then step3 79 sets featureCounter to
        // 79; the second call gives 4 and 29.
        val step1 = featureCounter + 53
        entryCounter = step1 % 128
        val step2 = step1 % 2
        // Null or any other state type throws at the cast, before the activity is called.
        val unit = owner.onFabVisibilityChanged(p1 as AbstractStatementsViewModel.TransactionFABVisibilityState)
        val step3 = entryCounter + 25
        featureCounter = step3 % 128
        if (step3 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return unit
    }
}

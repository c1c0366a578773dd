package com.obsarix.statements

import com.obsarix.home.model.TransactionInfo

/**
 * Delivers a TransactionInfo from the home model to StatementsActivity.onTransactionSelected and
 * returns the activity's result. The companion counters are shared by every instance and carry
 * their values from one call to the next.
 */
class StatementsActivityLambda3(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var frameCounter = 0
        private var featureCounter = 1
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // First call: frameCounter 0 gives featureCounter 77, then step2 140 sets frameCounter to
        // 12; the second call gives 89 and 24.
        val step1 = frameCounter + 77
        featureCounter = step1 % 128
        if (step1 % 2 == 0) {
            owner.onTransactionSelected(p1 as TransactionInfo)
            (null as Any).hashCode()
            throw NullPointerException()
        }
        // Null or an argument that is not a TransactionInfo throws at this cast, so the activity
        // only ever receives a real transaction.
        val unit = owner.onTransactionSelected(p1 as TransactionInfo)
        val step2 = featureCounter + 63
        frameCounter = step2 % 128
        val step3 = step2 % 2
        return unit
    }
}

package com.obsarix.statements

import android.view.View

/**
 * Routes a View from an untyped one-argument function to StatementsActivity.onThirdViewClick and
 * returns whatever that call returns.
 */
class StatementsActivityLambda19(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var valueOfCounter = 0
        private var valueCounter = 1
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // valueCounter is never written in this class and stays 1: step1 is 40, so valueOfCounter
        // becomes 40, and it becomes 38 after the owner call.
        val step1 = valueCounter + 39
        valueOfCounter = step1 % 128
        if (step1 % 2 != 0) {
            owner.onThirdViewClick(p1 as View)
            (null as Any).hashCode()
            throw NullPointerException()
        }
        // A null or non-View argument makes this cast throw.
        val unit = owner.onThirdViewClick(p1 as View)
        val step2 = valueCounter + 37
        valueOfCounter = step2 % 128
        val step3 = step2 % 2
        return unit
    }
}

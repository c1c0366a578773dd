package com.obsarix.statements

import android.view.View

/**
 * Routes a View from an untyped one-argument function to StatementsActivity.onFirstViewClick and
 * returns the activity's result. The counters are shared by all instances and persist across
 * calls.
 */
class StatementsActivityLambda17(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var entryCounter = 1
        private var valueCounter = 0
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // First call: entryCounter 1 gives valueCounter 112, then step3 179 sets entryCounter to
        // 51; the second call yields 34 and 101.
        val step1 = entryCounter + 111
        valueCounter = step1 % 128
        val step2 = step1 % 2
        // A null or non-View argument throws at the cast.
        val unit = owner.onFirstViewClick(p1 as View)
        val step3 = valueCounter + 67
        entryCounter = step3 % 128
        if (step3 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return unit
    }
}

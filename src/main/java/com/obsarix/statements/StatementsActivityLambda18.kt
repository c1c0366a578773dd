package com.obsarix.statements

import android.view.View

/**
 * Routes a View from an untyped one-argument function to StatementsActivity.onSecondViewClick and
 * returns the activity's result unchanged.
 */
class StatementsActivityLambda18(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var featureCounter = 0
        private var valueCounter = 1
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // featureCounter is only read and stays 0, so valueCounter is set to 91 here and
        // overwritten with 107 after the owner call.
        val step1 = featureCounter + 91
        valueCounter = step1 % 128
        val step2 = step1 % 2
        // The argument must be a non-null View, or the cast throws before the activity is reached.
        val unit = owner.onSecondViewClick(p1 as View)
        val step3 = featureCounter + 107
        valueCounter = step3 % 128
        if (step3 % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }
}

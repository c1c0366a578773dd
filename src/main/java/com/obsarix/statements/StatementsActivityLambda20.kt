package com.obsarix.statements

import android.view.View

/**
 * Forwards a View from an untyped one-argument function to StatementsActivity.onViewClickFour and
 * returns its result.
 */
class StatementsActivityLambda20(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var frameCounter = 0
        private var valueOfCounter = 1
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // valueOfCounter stays 1 because it is never assigned, so frameCounter becomes 20 here and
        // 88 after the owner call.
        val step1 = valueOfCounter + 19
        frameCounter = step1 % 128
        val step2 = step1 % 2
        // A null or non-View argument throws at the cast.
        val unit = owner.onViewClickFour(p1 as View)
        val step3 = valueOfCounter + 87
        frameCounter = step3 % 128
        val step4 = step3 % 2
        return unit
    }
}

/*
 * Turns an untyped one-argument function call into StatementsActivity.onStatementsLoaded and
 * returns whatever the activity returns. The cast inside is the only type check the value gets.
 */
package com.obsarix.statements

class StatementsActivityLambda1(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var frameCounter = 0
        private var entryCounter = 1
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // entryCounter is only read here, so it stays 1: frameCounter is set to 74 at this step
        // and to 126 after the owner call.
        val step1 = entryCounter + 73
        frameCounter = step1 % 128
        val step2 = step1 % 2
        // Only a List passes this cast, and its element type goes unchecked; null or any other
        // type throws before the activity is reached.
        val unit = owner.onStatementsLoaded(p1 as List<*>)
        val step3 = entryCounter + 125
        frameCounter = step3 % 128
        val step4 = step3 % 2
        return unit
    }
}

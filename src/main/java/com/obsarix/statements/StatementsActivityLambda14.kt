/*
 * Forwards a Boolean flag to StatementsActivity.onFlagChanged and returns what it returns. Since
 * the function type is (Any?) -> Any?, the Boolean cast is the only check on the value.
 */
package com.obsarix.statements

class StatementsActivityLambda14(val owner: StatementsActivity) : (Any?) -> Any? {
    companion object {
        private var frameCounter = 1
        private var entryCounter = 0
    }

    override fun invoke(p1: Any?): Any? {
        val parity = 2 % 2
        // frameCounter is only read and stays 1, so entryCounter is set to 28 here and to 116
        // after the owner call.
        val step1 = frameCounter + 27
        entryCounter = step1 % 128
        if (step1 % 2 != 0) {
            owner.onFlagChanged(p1 as Boolean)
            throw NullPointerException()
        }
        // Null or a non-Boolean argument throws at this cast.
        val unit = owner.onFlagChanged(p1 as Boolean)
        val step2 = frameCounter + 115
        entryCounter = step2 % 128
        if (step2 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }
}

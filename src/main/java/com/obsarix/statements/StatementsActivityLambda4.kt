package com.obsarix.statements

/**
 * Calls StatementsActivity.onActionTriggered each time this no-argument function is invoked and
 * returns whatever the activity returns.
 */
class StatementsActivityLambda4(val owner: StatementsActivity) : () -> Any? {
    companion object {
        private var frameCounter = 1
        private var entryCounter = 0
    }

    override fun invoke(): Any? {
        val parity = 2 % 2
        // entryCounter is never assigned in this class, so step1 is 69 and frameCounter is set to
        // 69 on each call.
        val step1 = entryCounter + 69
        frameCounter = step1 % 128
        val step2 = step1 % 2
        if (step2 == 0) {
            owner.onActionTriggered()
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return owner.onActionTriggered()
    }
}

package com.obsarix.statements

/**
 * Calls StatementsActivity.onAnotherAction on each invocation of this no-argument function and
 * passes the activity's return value back to the caller.
 */
class StatementsActivityLambda5(val owner: StatementsActivity) : () -> Any? {
    companion object {
        private var valueOfCounter = 0
        private var valueCounter = 1
    }

    override fun invoke(): Any? {
        val parity = 2 % 2
        // valueOfCounter is only read and stays 0, so valueCounter is set to 123 on every call.
        val step1 = valueOfCounter + 123
        valueCounter = step1 % 128
        val step2 = step1 % 2
        if (step2 == 0) {
            owner.onAnotherAction()
            throw NullPointerException()
        }
        return owner.onAnotherAction()
    }
}

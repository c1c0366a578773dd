/*
 * Defers WithdrawToBankActivity.createDefault until invoked; unlike the sibling functions, it
 * needs no activity.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

class DefaultLambda : () -> Any? {


    // Call counters; some parities make invoke throw.
    private companion object {
        private var entryCounter = 1
        private var valueHolder = 0
    }

    override fun invoke(): Any? {
        val entryValue = 2 % 2
        // valueHolder is only read here, so entryStep is 115, which is odd, and invoke returns the
        // value from createDefault.
        val entryStep = valueHolder + 115
        entryCounter = entryStep % 128
        if (entryStep % 2 == 0) {
            WithdrawToBankActivity.createDefault()
            null!!.hashCode()
            throw NullPointerException()
        }
        return WithdrawToBankActivity.createDefault()
    }
}

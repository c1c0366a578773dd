/*
 * Defers WithdrawToBankActivity.createFlow for the held activity until invoked, cycling two
 * companion counters around the call.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

class FlowLambda(private val activity: WithdrawToBankActivity) : () -> Any? {


    // Call counters; some parities make invoke throw.
    private companion object {
        private var entryCounter = 0
        private var valueCounter = 1
    }

    override fun invoke(): Any? {
        val startValue = 2 % 2
        val startEntry = valueCounter + 49
        entryCounter = startEntry % 128
        if (startEntry % 2 != 0) {
            WithdrawToBankActivity.createFlow(activity)
            null!!.hashCode()
            throw NullPointerException()
        }
        val flow = WithdrawToBankActivity.createFlow(activity)
        // valueCounter stays odd because an even entryCounter plus 91 is odd and reducing by 128
        // keeps parity, so startEntry is always even; from 1 it gives 50, then 141, stored as 13.
        val nextEntry = entryCounter + 91
        valueCounter = nextEntry % 128
        nextEntry % 2
        return flow
    }
}

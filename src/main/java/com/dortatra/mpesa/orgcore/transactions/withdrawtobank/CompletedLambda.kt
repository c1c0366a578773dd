/*
 * Calls WithdrawToBankActivity.onCompleted for the held activity when invoked and returns its
 * result, updating companion counters before and after the call.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

class CompletedLambda(private val activity: WithdrawToBankActivity) : () -> Any? {


    // Call counters; some parities make invoke throw.
    private companion object {
        private var valueHolder = 0
        private var valueCounter = 1
    }

    override fun invoke(): Any? {
        val zero = 2 % 2
        val stepValue = valueCounter + 29
        valueHolder = stepValue % 128
        val parity = stepValue % 2
        val segment = WithdrawToBankActivity.onCompleted(activity)
        // valueCounter is never written in this class, so nextStep is 86, which is even, and the
        // result of onCompleted is returned.
        val nextStep = valueCounter + 85
        valueHolder = nextStep % 128
        if (nextStep % 2 != 0) {
            null!!.hashCode()
            throw NullPointerException()
        }
        return segment
    }
}

/*
 * Defers WithdrawToBankActivity.createAdapter for the held activity until this function is
 * invoked, and advances a companion counter on each call.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

class AdapterLambda(private val activity: WithdrawToBankActivity) : () -> Any? {


    // Call counters; some parities make invoke throw.
    private companion object {
        private var entryCounter = 1
        private var valueHolder = 0
    }

    override fun invoke(): Any? {
        val constructorValue = 2 % 2
        // entryCounter is only read in this class, so step is always 84, which is even, and invoke
        // returns the built adapter.
        val step = entryCounter + 83
        valueHolder = step % 128
        val constructorParity = step % 2
        if (constructorParity != 0) {
            WithdrawToBankActivity.createAdapter(activity)
            null!!.hashCode()
            throw NullPointerException()
        }
        return WithdrawToBankActivity.createAdapter(activity)
    }
}

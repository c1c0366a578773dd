/*
 * Defers WithdrawToBankActivity.createParameters for the held activity until invoked and returns
 * what it builds.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

class ParametersLambda(private val activity: WithdrawToBankActivity) : () -> Any? {


    // Call counters; some parities make invoke throw.
    private companion object {
        private var featureType = 0
        private var valueCounter = 1
    }

    override fun invoke(): Any? {
        var parity = 2 % 2
        // featureType is never assigned in this class, so type is 123 and the later sum is 55;
        // both are odd, so neither guarded branch runs.
        val type = featureType + 123
        valueCounter = type % 128
        if (type % 2 == 0) {
            WithdrawToBankActivity.createParameters(activity)
            null!!.hashCode()
            throw NullPointerException()
        }
        val value = WithdrawToBankActivity.createParameters(activity)
        parity = featureType + 55
        valueCounter = parity % 128
        if (parity % 2 == 0) {
            parity / 0
        }
        return value
    }
}

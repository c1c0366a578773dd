/*
 * Adapts a one-argument callback to WithdrawToBankActivity.onUnitResult, passing the held activity
 * and the argument cast to a nullable Unit.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

class UnitLambda(private val activity: WithdrawToBankActivity) : (Any?) -> Any? {


    // Call counters updated on every invocation.
    private companion object {
        private var featureType = 1
        private var valueCounter = 0
    }

    override fun invoke(o: Any?): Any? {
        val zero = 2 % 2
        val feature = valueCounter + 27
        featureType = feature % 128
        val parity = feature % 2
        // Null or Unit pass the cast; any other value throws ClassCastException before
        // onUnitResult is called.
        val result = WithdrawToBankActivity.onUnitResult(activity, o as Unit?)
        val feature1 = valueCounter + 57
        featureType = feature1 % 128
        feature1 % 2
        return result
    }
}

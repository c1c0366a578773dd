/*
 * Adapts a one-argument callback to WithdrawToBankActivity.onListResult, passing the held activity
 * and the argument as a nullable list.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

class ListLambda(private val activity: WithdrawToBankActivity) : (Any?) -> Any? {


    // Call counters updated on every invocation.
    private companion object {
        private var valueHolder = 1
        private var valueCounter = 0
    }

    override fun invoke(o: Any?): Any? {
        val zero = 2 % 2
        var number = valueCounter + 103
        valueHolder = number % 128
        val number1 = number % 2
        // A null argument passes the cast; a non-null value that is not a List throws
        // ClassCastException before onListResult runs.
        val result = WithdrawToBankActivity.onListResult(activity, o as List<*>?)
        number = valueHolder + 85
        valueCounter = number % 128
        number % 2
        return result
    }
}

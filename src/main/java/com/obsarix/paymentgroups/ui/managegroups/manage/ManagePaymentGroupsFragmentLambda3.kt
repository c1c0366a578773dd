/*
 * Forwards the held fragment to r8LambdaUnit on demand and returns whatever it yields.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

class ManagePaymentGroupsFragmentLambda3(val fragment: ManagePaymentGroupsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = firstCounter + 1
        secondCounter = i % 128
        val obj = ManagePaymentGroupsFragment.r8LambdaUnit(fragment)
        val j = firstCounter + 67
        secondCounter = j % 128
        // firstCounter is fixed at 0, so j is always 67, which is odd, and no exception is thrown.
        if (j % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return obj
    }

    companion object {
        // Call counters carried across invocations
        private var firstCounter = 0
        private var secondCounter = 1
    }
}

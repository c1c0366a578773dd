/*
 * Supplies a value on demand by forwarding the held fragment to r8LambdaBoolean and returning its
 * result unchanged.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

class ManagePaymentGroupsFragmentLambda1(val fragment: ManagePaymentGroupsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = firstCounter + 79
        secondCounter = i % 128
        val obj = ManagePaymentGroupsFragment.r8LambdaBoolean(fragment)
        val j = firstCounter + 59
        secondCounter = j % 128
        // firstCounter starts at 0 and is never written, so j is always 59, which is odd, and the
        // throw is skipped.
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return obj
    }

    companion object {
        // Call counters carried across invocations
        private var firstCounter = 0
        private var secondCounter = 1
    }
}

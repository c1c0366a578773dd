/*
 * Runs r8LambdaStart for the held fragment on demand and returns its result.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

class ManagePaymentGroupsFragmentLambda2(val fragment: ManagePaymentGroupsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = firstCounter + 89
        secondCounter = i % 128
        // firstCounter stays 1, so i is always 90, and the call takes the plain return path below.
        if (i % 2 != 0) {
            ManagePaymentGroupsFragment.r8LambdaStart(fragment)
            throw NullPointerException()
        }
        return ManagePaymentGroupsFragment.r8LambdaStart(fragment)
    }

    companion object {
        // Call counters carried across invocations
        private var firstCounter = 1
        private var secondCounter = 0
    }
}

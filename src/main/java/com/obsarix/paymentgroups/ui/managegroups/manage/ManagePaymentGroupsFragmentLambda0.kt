/*
 * Supplies the fragment's container on demand by calling r8LambdaContainer and casting the result
 * to ManagePaymentGroupsContainer; any other returned type fails the cast.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

class ManagePaymentGroupsFragmentLambda0(val fragment: ManagePaymentGroupsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = firstCounter + 119
        secondCounter = i % 128
        val container = ManagePaymentGroupsFragment.r8LambdaContainer(fragment) as ManagePaymentGroupsFragment.ManagePaymentGroupsContainer
        // These counter updates do not change the returned container.
        val j = secondCounter + 59
        firstCounter = j % 128
        return container
    }

    companion object {
        // Call counters carried across invocations
        private var firstCounter = 0
        private var secondCounter = 1
    }
}

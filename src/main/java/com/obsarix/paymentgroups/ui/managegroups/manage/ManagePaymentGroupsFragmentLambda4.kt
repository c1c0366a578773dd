/*
 * Adapts a one-argument callback: casts its argument to List and hands it, with the fragment, to
 * r8LambdaList; a non-list argument fails the cast.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

class ManagePaymentGroupsFragmentLambda4(val fragment: ManagePaymentGroupsFragment) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val i = firstCounter + 107
        secondCounter = i % 128
        val obj = ManagePaymentGroupsFragment.r8LambdaList(fragment, value as List<*>)
        // No check follows, so the result is always returned.
        val j = firstCounter + 73
        secondCounter = j % 128
        return obj
    }

    companion object {
        // Call counters carried across invocations
        private var firstCounter = 0
        private var secondCounter = 1
    }
}

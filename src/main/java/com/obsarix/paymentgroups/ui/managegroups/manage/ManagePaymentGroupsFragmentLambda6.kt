/*
 * Casts a callback argument to View and forwards it, with the held fragment, to r8LambdaClick,
 * returning that result; other argument types fail the cast.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

import android.view.View

class ManagePaymentGroupsFragmentLambda6(val fragment: ManagePaymentGroupsFragment) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val i = firstCounter + 119
        secondCounter = i % 128
        val obj = ManagePaymentGroupsFragment.r8LambdaClick(fragment, value as View)
        val j = firstCounter + 3
        secondCounter = j % 128
        // j is always 3 because firstCounter is never written, so it is odd and the throw is
        // skipped.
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

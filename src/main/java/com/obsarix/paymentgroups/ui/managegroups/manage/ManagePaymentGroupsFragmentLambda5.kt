/*
 * Adapts a one-argument callback taking a View: casts the argument and passes it, with the held
 * fragment, to r8LambdaView, returning that result.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

import android.view.View

class ManagePaymentGroupsFragmentLambda5(val fragment: ManagePaymentGroupsFragment) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val i = firstCounter + 45
        secondCounter = i % 128
        val obj = ManagePaymentGroupsFragment.r8LambdaView(fragment, value as View)
        val j = firstCounter + 97
        secondCounter = j % 128
        // firstCounter is only read and stays 1, so j is always 98, which is even, and this throw
        // is skipped.
        if (j % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return obj
    }

    companion object {
        // Call counters carried across invocations
        private var firstCounter = 1
        private var secondCounter = 0
    }
}

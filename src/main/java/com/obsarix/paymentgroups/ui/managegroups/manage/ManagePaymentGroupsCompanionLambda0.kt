/*
 * Adapts a one-argument callback: casts its argument to Bundle and passes it, with the stored
 * flag, to the fragment companion's bundle handler, returning that result.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

import android.os.Bundle

class ManagePaymentGroupsCompanionLambda0(val flag: Boolean) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val i = firstCounter + 11
        secondCounter = i % 128
        val obj = ManagePaymentGroupsFragment.Companion.r8LambdaBundle(flag, value as Bundle)
        val j = firstCounter + 83
        secondCounter = j % 128
        // firstCounter is only ever read, so j is always 84, which is even, and this throw is not
        // reached.
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return obj
    }

    companion object {
        // Call counters carried across invocations
        private var firstCounter = 1
        private var secondCounter = 0
    }
}

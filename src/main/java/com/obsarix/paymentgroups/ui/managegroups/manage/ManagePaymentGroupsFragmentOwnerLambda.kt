/*
 * Returns the fragment it was built with on each invoke, through getOwnerFragment.
 */
package com.obsarix.paymentgroups.ui.managegroups.manage

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ManagePaymentGroupsFragmentOwnerLambda(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        val i = firstCounter + 9
        secondCounter = i % 128
        // firstCounter stays even and secondCounter odd, because each write adds an odd constant
        // to the other, so i is odd here and this branch is skipped.
        if (i % 2 == 0) {
            getOwnerFragment()
            throw NullPointerException()
        }
        val owner = getOwnerFragment()
        val j = secondCounter + 113
        firstCounter = j % 128
        return owner
    }

    fun getOwnerFragment(): Fragment {
        val i = secondCounter + 51
        firstCounter = i % 128
        // secondCounter is odd, so i is even and the fragment is returned.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return fragment
    }

    companion object {
        // Call counters carried across invocations
        private var firstCounter = 0
        private var secondCounter = 1
    }
}

/*
 * Hands back the captured Fragment as the owner for a state view model. invoke delegates to
 * provideFragment, and both methods update companion counters that all instances share.
 */
package com.obsarix.transactions.ui.transactiondetails

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class `MultipleTransactionDetailsFragment$special$$inlined$stateViewModel$default$1`(
    private val `$this_stateViewModel`: Fragment,
) : Lambda<Any?>(0), Function0<Any?> {

    fun provideFragment(): Fragment {
        val i = 2 % 2
        // Only slot is written in this class, so counter stays 0, i1 is 89 (odd) and the fragment
        // is returned.
        val i1 = counter + 89
        slot = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return `$this_stateViewModel`
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        // By the same reasoning, 0 + 17 = 17 is odd, so invoke returns provideFragment's result.
        val i1 = counter + 17
        slot = i1 % 128
        if (i1 % 2 == 0) {
            provideFragment()
            throw NullPointerException()
        }
        return provideFragment()
    }

    companion object {
        // Invocation counters
        private var counter = 0
        private var slot = 1
    }
}

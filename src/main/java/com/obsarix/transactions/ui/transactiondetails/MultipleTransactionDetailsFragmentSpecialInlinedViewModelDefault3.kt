/*
 * Hands back the captured Fragment as a producer for view-model lookup. invoke forwards to
 * provideFragment, and both methods update the companion counters shared by all instances.
 */
package com.obsarix.transactions.ui.transactiondetails

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class `MultipleTransactionDetailsFragment$special$$inlined$viewModel$default$3`(
    private val `$this_viewModel`: Fragment,
) : Lambda<Any?>(0), Function0<Any?> {

    fun provideFragment(): Fragment {
        val i = 2 % 2
        // Both sums read slot as invoke saved it; on the first call that is 74, so counter becomes
        // 95 and then 105.
        val i1 = slot
        val i2 = i1 + 21
        counter = i2 % 128
        val i3 = i2 % 2
        val fragment = `$this_viewModel`
        val i4 = i1 + 31
        counter = i4 % 128
        val i5 = i4 % 2
        return fragment
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        // On the first call counter 1 + 73 = 74 is even, so provideFragment's result is returned.
        val i1 = counter + 73
        slot = i1 % 128
        if (i1 % 2 != 0) {
            provideFragment()
            throw NullPointerException()
        }
        return provideFragment()
    }

    companion object {
        // Invocation counters
        private var slot = 0
        private var counter = 1
    }
}

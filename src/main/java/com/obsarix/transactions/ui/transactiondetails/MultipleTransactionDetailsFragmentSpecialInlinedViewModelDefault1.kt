package com.obsarix.transactions.ui.transactiondetails

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class `MultipleTransactionDetailsFragment$special$$inlined$viewModel$default$1`(
    private val `$this_viewModel`: Fragment,
) : Lambda<Any?>(0), Function0<Any?> {

    fun provideFragment(): Fragment {
        val i = 2 % 2
        val i1 = counter
        val i2 = i1 + 55
        slot = i2 % 128
        val i3 = i2 % 2
        val fragment = `$this_viewModel`
        val i4 = i1 + 79
        slot = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return fragment
    }

    /**
     * Supplies the fragment that owns the view model.
     */
    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = slot + 17
        counter = i1 % 128
        val fragment: Fragment
        // From slot 0, counter becomes 17 and slot ends at 96. slot stays even, so counter (slot +
        // 17) stays odd and neither branch throws.
        if (i1 % 2 == 0) {
            fragment = provideFragment()
            val i2 = 53 / 0
        } else {
            fragment = provideFragment()
        }
        val i2 = slot + 103
        counter = i2 % 128
        val i3 = i2 % 2
        return fragment
    }

    companion object {
        // Invocation counters
        private var slot = 0
        private var counter = 1
    }
}

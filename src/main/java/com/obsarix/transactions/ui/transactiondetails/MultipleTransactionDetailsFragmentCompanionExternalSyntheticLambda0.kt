/*
 * Wraps one DetailsData value as a one-argument function. Each call casts its argument to a
 * nullable Bundle, passes both to a companion helper on MultipleTransactionDetailsFragment and
 * returns that helper's result unchanged.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.os.Bundle

class `MultipleTransactionDetailsFragment$Companion$$ExternalSyntheticLambda0`(
    @JvmField val `f$0`: MultipleTransactionDetailsFragment.DetailsData,
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val i = 2 % 2
        // With state at its initial 1, slot becomes 120.
        val i1 = state + 119
        slot = i1 % 128
        val i2 = i1 % 2
        // A null argument passes through the cast, but a non-null argument that is not a Bundle
        // throws ClassCastException.
        val unit = MultipleTransactionDetailsFragment.Companion.`$r8$lambda$B13ldIORjrlLOZXv0CNFSVuHGTE`(`f$0`, o as Bundle?)
        val i3 = slot + 17
        state = i3 % 128
        val i4 = i3 % 2
        return unit
    }

    companion object {
        // Invocation counters
        private var state = 1
        private var slot = 0
    }
}

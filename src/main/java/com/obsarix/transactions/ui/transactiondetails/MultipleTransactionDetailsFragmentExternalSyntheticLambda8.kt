/*
 * A zero-argument function that calls a static helper on MultipleTransactionDetailsFragment and
 * returns its result unchanged, while updating the companion counters that every instance of this
 * class shares.
 */
package com.obsarix.transactions.ui.transactiondetails

class `MultipleTransactionDetailsFragment$$ExternalSyntheticLambda8` : Function0<Any?> {
    override fun invoke(): Any? {
        val i = 2 % 2
        // state is never assigned in this class, so each call sets slot to 26 here and then to 16
        // below.
        val i1 = state + 25
        slot = i1 % 128
        val i2 = i1 % 2
        val integer = MultipleTransactionDetailsFragment.`$r8$lambda$r85kdqZ7IhwUnlIcJlAQ4lTu0rY`()
        val i3 = state + 15
        slot = i3 % 128
        val i4 = i3 % 2
        return integer
    }

    companion object {
        // Invocation counters
        private var state = 1
        private var slot = 0
    }
}

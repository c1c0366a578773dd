/*
 * Adapter that lets an untyped Function1 feed ErrorState values to TransactionDetailsActivity's
 * onCreate$lambda$5 callback for the bound activity.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.obsarix.shared.errorhandler.ErrorState

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda28(
    public final val activity: TransactionDetailsActivity
) : Function1<Any?, Any?> {
    private companion object {
        private var stateA: Int

        private var stateB: Int

        init {
            stateA = 0
            stateB = 1
        }
    }

    public override fun invoke(value: Any?): Any? {
        val counter = stateA + 49
        stateB = counter % 128
        // A null or non-ErrorState argument makes this cast throw, so the callback never sees
        // other types.
        val state = value as ErrorState
        val unit = TransactionDetailsActivity.`onCreate$lambda$5`(this.activity, state)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }
}

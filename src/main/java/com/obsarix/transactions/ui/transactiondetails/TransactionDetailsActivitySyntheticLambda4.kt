/*
 * Adapter that lets an untyped Function1 pass a QuickAction to TransactionDetailsActivity's
 * onCreate$lambda$18 callback for the bound activity.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.obsarix.shared.actions.QuickAction

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda4(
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
        stateB = (stateA + 7) % 128
        // A null or non-QuickAction argument makes this cast throw, and the callback's result is
        // returned as Any?.
        val unit = TransactionDetailsActivity.`onCreate$lambda$18`(this.activity, value as QuickAction)
        stateA = (stateB + 125) % 128
        return unit
    }
}

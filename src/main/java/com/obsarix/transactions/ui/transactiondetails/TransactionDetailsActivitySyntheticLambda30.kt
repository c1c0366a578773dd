/*
 * Adapter that lets an untyped Function1 pass a Pair to TransactionDetailsActivity's
 * onCreate$lambda$13 callback for the bound activity.
 */
package com.obsarix.transactions.ui.transactiondetails

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda30(
    public final val activity: TransactionDetailsActivity
) : Function1<Any?, Any?> {
    private companion object {
        private var stateA: Int

        private var stateB: Int

        init {
            stateA = 1
            stateB = 0
        }
    }

    public override fun invoke(value: Any?): Any? {
        stateA = (stateB + 69) % 128
        // The cast throws on null or on any non-Pair value, and the callback's result is returned
        // unchanged.
        val unit = TransactionDetailsActivity.`onCreate$lambda$13`(this.activity, value as Pair<*, *>)
        stateB = (stateA + 67) % 128
        return unit
    }
}

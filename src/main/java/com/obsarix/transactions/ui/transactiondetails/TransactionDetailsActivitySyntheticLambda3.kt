/*
 * Adapter that lets an untyped Function1 pass a Pair to TransactionDetailsActivity's
 * onCreate$lambda$1 callback for the bound activity.
 */
package com.obsarix.transactions.ui.transactiondetails

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda3(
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
        val counter = stateA + 83
        stateB = counter % 128
        // A null or non-Pair argument makes this cast throw before the callback runs, and the
        // callback's result becomes the return value.
        val unit = TransactionDetailsActivity.`onCreate$lambda$1`(this.activity, value as Pair<*, *>)
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }
}

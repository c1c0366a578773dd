/*
 * Adapter that lets an untyped Function1 drive TransactionDetailsActivity's onCreate$lambda$11
 * callback, using the activity bound at construction as its first argument.
 */
package com.obsarix.transactions.ui.transactiondetails

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda27(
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
        val counter = stateA + 69
        stateB = counter % 128
        // The argument must be a Pair; a null or any other type makes this cast throw before the
        // activity callback runs.
        val pair = value as Pair<*, *>
        if (counter % 2 != 0) {
            TransactionDetailsActivity.`onCreate$lambda$11`(this.activity, pair)
            throw NullPointerException()
        }
        return TransactionDetailsActivity.`onCreate$lambda$11`(this.activity, pair)
    }
}

/*
 * Zero-argument adapter that runs TransactionDetailsActivity's onCreate$lambda$21 callback for the
 * activity bound at construction.
 */
package com.obsarix.transactions.ui.transactiondetails

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda6(
    public final val activity: TransactionDetailsActivity
) : Function0<Any?> {
    private companion object {
        private var stateA: Int

        private var stateB: Int

        init {
            stateA = 1
            stateB = 0
        }
    }

    public override fun invoke(): Any? {
        stateA = (stateB + 105) % 128
        // The bound activity is the callback's only input, and the callback's result is returned
        // as Any?.
        val unit = TransactionDetailsActivity.`onCreate$lambda$21`(this.activity)
        stateB = (stateA + 61) % 128
        return unit
    }
}

/*
 * Zero-argument adapter that runs TransactionDetailsActivity's onCreate$lambda$20 callback for the
 * activity bound at construction.
 */
package com.obsarix.transactions.ui.transactiondetails

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda8(
    public final val activity: TransactionDetailsActivity
) : Function0<Any?> {
    private companion object {
        private var stateA: Int

        private var stateB: Int

        init {
            stateA = 0
            stateB = 1
        }
    }

    public override fun invoke(): Any? {
        val counter = stateB + 75
        stateA = counter % 128
        // The callback receives only the bound activity, and its result is kept for the return
        // below.
        val result = TransactionDetailsActivity.`onCreate$lambda$20`(this.activity)
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }
}

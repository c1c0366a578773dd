/*
 * Zero-argument adapter that runs TransactionDetailsActivity's onCreate$lambda$22 callback for the
 * activity bound at construction.
 */
package com.obsarix.transactions.ui.transactiondetails

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda9(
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
        val counter = stateA + 5
        stateB = counter % 128
        // The callback receives only the bound activity, and its result is held here and returned
        // as Any?.
        val result = TransactionDetailsActivity.`onCreate$lambda$22`(this.activity)
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        stateB = (stateA + 85) % 128
        return result
    }
}

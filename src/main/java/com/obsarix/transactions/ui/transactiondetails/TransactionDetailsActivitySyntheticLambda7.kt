/*
 * Zero-argument adapter that runs TransactionDetailsActivity's onCreate$lambda$19 callback for the
 * activity bound at construction.
 */
package com.obsarix.transactions.ui.transactiondetails

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda7(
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
        val counter = stateB + 123
        stateA = counter % 128
        if (counter % 2 != 0) {
            TransactionDetailsActivity.`onCreate$lambda$19`(this.activity)
            throw NullPointerException()
        }
        // The bound activity is the callback's only input, and whatever the callback returns is
        // passed back to the caller as Any?.
        val result = TransactionDetailsActivity.`onCreate$lambda$19`(this.activity)
        stateB = (stateA + 59) % 128
        return result
    }
}

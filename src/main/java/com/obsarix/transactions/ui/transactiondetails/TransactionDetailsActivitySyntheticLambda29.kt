/*
 * Adapter that lets an untyped Function1 pass a QuickActionSection to TransactionDetailsActivity's
 * onCreate$lambda$24 callback for the bound activity.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.obsarix.shared.actions.QuickActionSection

// Forwards the call to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda29(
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
        stateB = (stateA + 15) % 128
        // The cast throws on null or on any type other than QuickActionSection, and the callback's
        // result is returned as Any?.
        val unit = TransactionDetailsActivity.`onCreate$lambda$24`(this.activity, value as QuickActionSection)
        val counter = stateB + 123
        stateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }
}

/*
 * Defers a call to showReversalConfirmation with the captured helper and context until invoked.
 */
package com.obsarix.transactions.reversal

import android.content.Context

class TransactionReversalHelperLambda0(
    private val `receiver`: TransactionReversalHelper,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke(): Unit = receiver.showReversalConfirmation(context)
}

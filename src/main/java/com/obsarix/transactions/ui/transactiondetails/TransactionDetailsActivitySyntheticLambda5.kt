/*
 * Click listener that hands the clicked view and the bound activity to
 * TransactionDetailsActivity's hideKeyboard accessor.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View

// Forwards clicks to a TransactionDetailsActivity callback.
public final class TransactionDetailsActivitySyntheticLambda5(
    public final val activity: TransactionDetailsActivity
) : View.OnClickListener {
    private companion object {
        private var stateA: Int

        private var stateB: Int

        init {
            stateA = 1
            stateB = 0
        }
    }

    public override fun onClick(view: View) {
        stateB = (stateA + 97) % 128
        // The view that was clicked is passed, not a fixed one, so one listener can be set on
        // several views.
        TransactionDetailsActivity.`access$hideKeyboard`(this.activity, view)
        stateB = (stateA + 43) % 128
    }
}

package com.obsarix.transactions.ui.validatetransaction

import android.view.View
import com.obsarix.transactions.ui.validatetransaction.enums.ButtonAction

/**
 * Forwards the view callback, together with the captured button action
 * and flag, to [ValidateTransactionActivity.onQuickActionClick].
 */
class ValidateTransactionActivityLambda15(
    private val activity: ValidateTransactionActivity,
    private val action: ButtonAction,
    private val flag: Boolean,
) : (View) -> Unit {
    /**
     * Action and flag are fixed at construction; only the view varies per call, and it goes last.
     */
    override fun invoke(view: View) {
        return activity.onQuickActionClick(action,flag,view)
    }
}

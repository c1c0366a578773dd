/*
 * Unlike the view forwarders that return Unit, this one returns Any?, handing the activity
 * handler's result straight back to whoever invoked it.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/**
 * Forwards the view callback to
 * [ValidateTransactionActivity.onTrialModeButtonClick].
 */
class ValidateTransactionActivityLambda12(
    private val activity: ValidateTransactionActivity,
) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        return activity.onTrialModeButtonClick(view)
    }
}

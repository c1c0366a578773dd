package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/** Forwards the clicked view to [ValidateTransactionActivity.onSecondaryButtonClick]. */
class ValidateTransactionActivityExternalSyntheticLambda30(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow; some states throw instead of returning.
        private var valueOfCounter = 1
        private var valuesCounter = 0
    }

    override fun invoke(obj: Any?): Any? {
        val i1 = valueOfCounter + 55
        valuesCounter = i1 % 128
        val i2 = i1 % 2
        val view = obj as View
        // valueOfCounter is never written, so i1 is always 56 and i2 is 0. This branch is not
        // taken, and onSecondaryButtonClick runs once per call.
        if (i2 != 0) {
            ValidateTransactionActivity.onSecondaryButtonClick(activity, view)
            throw NullPointerException()
        }
        return ValidateTransactionActivity.onSecondaryButtonClick(activity, view)
    }
}

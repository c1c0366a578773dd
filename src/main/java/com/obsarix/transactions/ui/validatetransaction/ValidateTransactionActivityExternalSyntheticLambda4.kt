package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/** Forwards the clicked view to [ValidateTransactionActivity.onPrimaryButtonClick]. */
class ValidateTransactionActivityExternalSyntheticLambda4(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow; some states divide by zero.
        private var featureCounter = 1
        private var valueOfCounter = 0
    }

    override fun invoke(obj: Any?): Any? {
        val i1 = featureCounter + 69
        valueOfCounter = i1 % 128
        val i2 = i1 % 2
        val unit = ValidateTransactionActivity.onPrimaryButtonClick(activity, obj as View)
        // featureCounter is never written, so i1 is always 70 and i2 is 0. The division is skipped
        // after onPrimaryButtonClick runs.
        if (i2 != 0) {
            val i3 = 57 / 0
        }
        return unit
    }
}

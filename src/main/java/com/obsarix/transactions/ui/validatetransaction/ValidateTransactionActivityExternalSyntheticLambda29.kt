package com.obsarix.transactions.ui.validatetransaction

import android.view.View

/** Forwards the clicked view to [ValidateTransactionActivity.onCloseButtonClick]. */
class ValidateTransactionActivityExternalSyntheticLambda29(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow.
        private var stackFrames = 0
        private var valueOfCounter = 1
    }

    /**
     * stackFrames is never written, so every call gives 13 and 23 and nothing branches. A null or
     * non-View obj fails the cast before onCloseButtonClick runs.
     */
    override fun invoke(obj: Any?): Any? {
        val i1 = stackFrames + 13
        valueOfCounter = i1 % 128
        val unit = ValidateTransactionActivity.onCloseButtonClick(activity, obj as View)
        val i3 = stackFrames + 23
        valueOfCounter = i3 % 128
        return unit
    }
}

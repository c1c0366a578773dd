package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.shared.errorhandler.ErrorState

/** Forwards an [ErrorState] to [ValidateTransactionActivity.onTransactionError]. */
class ValidateTransactionActivityExternalSyntheticLambda46(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow.
        private var stackFrames = 0
        private var valuesCounter = 1
    }

    override fun invoke(obj: Any?): Any? {
        val i1 = valuesCounter + 23
        stackFrames = i1 % 128
        // valuesCounter is never written, so stackFrames is always 24. A null or non-ErrorState
        // obj fails this cast before onTransactionError runs.
        val unit = ValidateTransactionActivity.onTransactionError(activity, obj as ErrorState)
        val i3 = stackFrames + 1
        valuesCounter = i3 % 128
        return unit
    }
}

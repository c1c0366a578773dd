package com.obsarix.transactions.ui.validatetransaction

/** Forwards to [ValidateTransactionActivity.finishAfterFailure] with the captured activity. */
class ValidateTransactionActivityExternalSyntheticLambda33(
    @JvmField val activity: ValidateTransactionActivity
) : () -> Any? {

    companion object {
        // Counters that only steer the control flow.
        private var entriesCounter = 1
        private var stackFrames = 0
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = stackFrames + 97
        entriesCounter = i1 % 128
        val i2 = i1 % 2
        val unit = ValidateTransactionActivity.finishAfterFailure(activity)
        // Adding 31 to 97 gives 128, so stackFrames returns to 0 after every call, and finishAfterFailure
        // always runs.
        val i3 = entriesCounter + 31
        stackFrames = i3 % 128
        val i4 = i3 % 2
        return unit
    }
}

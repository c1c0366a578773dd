package com.obsarix.transactions.ui.validatetransaction

/** Forwards to [ValidateTransactionActivity.finishAfterSuccess] with the captured activity. */
class ValidateTransactionActivityExternalSyntheticLambda31(
    @JvmField val activity: ValidateTransactionActivity
) : () -> Any? {

    companion object {
        // Counters that only steer the control flow; some states throw instead of returning.
        private var entriesCounter = 1
        private var stackFrames = 0
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = stackFrames + 21
        entriesCounter = i1 % 128
        // stackFrames is never written, so i1 is always 21, which is odd. This branch is skipped,
        // and finishAfterSuccess runs exactly once per call.
        if (i1 % 2 == 0) {
            ValidateTransactionActivity.finishAfterSuccess(activity)
            throw NullPointerException()
        }
        val unit = ValidateTransactionActivity.finishAfterSuccess(activity)
        val i2 = stackFrames + 91
        entriesCounter = i2 % 128
        val i3 = i2 % 2
        return unit
    }
}

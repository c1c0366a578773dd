package com.obsarix.transactions.ui.validatetransaction

/** Forwards a value to [ValidateTransactionActivity.onValidationStateChanged]. */
class ValidateTransactionActivityExternalSyntheticLambda38(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow; some states divide by zero.
        private var featureCounter = 1
        private var stackFrames = 0
    }

    override fun invoke(obj: Any?): Any? {
        val i1 = stackFrames + 93
        featureCounter = i1 % 128
        val i2 = i1 % 2
        val unit = ValidateTransactionActivity.onValidationStateChanged(activity, obj)
        // stackFrames is never written, so i1 is always 93 and i2 is 1. The division below is
        // skipped.
        if (i2 == 0) {
            val i3 = 11 / 0
        }
        return unit
    }
}

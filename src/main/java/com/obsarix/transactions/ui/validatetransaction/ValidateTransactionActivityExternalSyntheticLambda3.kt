package com.obsarix.transactions.ui.validatetransaction

/** Forwards to [ValidateTransactionActivity.startLoadingAnimation] with the captured activity. */
class ValidateTransactionActivityExternalSyntheticLambda3(
    @JvmField val activity: ValidateTransactionActivity
) : () -> Any? {

    companion object {
        // Counters that only steer the control flow.
        private var entriesCounter = 0
        private var valuesCounter = 1
    }

    /**
     * valuesCounter is never written, so the results are always 54 and 98, and startLoadingAnimation runs on
     * every invocation.
     */
    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = valuesCounter + 53
        entriesCounter = i1 % 128
        val i2 = i1 % 2
        val unit = ValidateTransactionActivity.startLoadingAnimation(activity)
        val i3 = valuesCounter + 97
        entriesCounter = i3 % 128
        val i4 = i3 % 2
        return unit
    }
}

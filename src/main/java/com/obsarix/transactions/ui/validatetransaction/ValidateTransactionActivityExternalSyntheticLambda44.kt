package com.obsarix.transactions.ui.validatetransaction

/** Forwards to [ValidateTransactionActivity.showBiometricsDisclaimerThenFinish] with the captured activity. */
class ValidateTransactionActivityExternalSyntheticLambda44(
    @JvmField val activity: ValidateTransactionActivity
) : () -> Any? {

    companion object {
        // Counters that only steer the control flow; some states divide by zero.
        private var stackFrames = 1
        private var valuesCounter = 0
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = valuesCounter + 69
        stackFrames = i1 % 128
        val i2 = i1 % 2
        val unit = ValidateTransactionActivity.showBiometricsDisclaimerThenFinish(activity)
        // valuesCounter is never written, so i1 is always 69 and i2 is 1. The division is skipped.
        if (i2 == 0) {
            val i3 = 1 / 0
        }
        return unit
    }
}

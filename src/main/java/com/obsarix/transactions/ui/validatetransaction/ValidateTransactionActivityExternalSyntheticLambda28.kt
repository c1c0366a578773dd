package com.obsarix.transactions.ui.validatetransaction

/** Forwards to [ValidateTransactionActivity.showPinPadOrAnimation] with the captured activity and flag. */
class ValidateTransactionActivityExternalSyntheticLambda28(
    @JvmField val activity: ValidateTransactionActivity,
    @JvmField val flag: Boolean
) : () -> Any? {

    companion object {
        // Counters that only steer the control flow; some states throw instead of returning.
        private var stackFrames = 1
        private var valuesCounter = 0
    }

    override fun invoke(): Any? {
        val i = 2 % 2
        val i1 = valuesCounter + 39
        stackFrames = i1 % 128
        val unit: Unit
        // valuesCounter starts at 0 and stays even (0+39=39 is odd, then 39+49=88), so neither
        // this branch nor the throw below is taken.
        if (i1 % 2 == 0) {
            unit = ValidateTransactionActivity.showPinPadOrAnimation(activity, flag)
            val i3 = 59 / 0
        } else {
            unit = ValidateTransactionActivity.showPinPadOrAnimation(activity, flag)
        }
        val i2 = stackFrames + 49
        valuesCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }
}

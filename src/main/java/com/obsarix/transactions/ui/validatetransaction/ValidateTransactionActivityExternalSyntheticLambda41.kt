package com.obsarix.transactions.ui.validatetransaction

/** Forwards a [Unit] event to [ValidateTransactionActivity.lambda41]. */
class ValidateTransactionActivityExternalSyntheticLambda41(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow; some states divide by zero.
        private var valueOfCounter = 0
        private var valuesCounter = 1
    }

    override fun invoke(obj: Any?): Any? {
        val i = 2 % 2
        val i1 = valueOfCounter + 99
        valuesCounter = i1 % 128
        val unit: Unit
        // valueOfCounter starts at 0 and stays even (99 is odd, then 99+51=150, and 150%128=22),
        // so only the else branch runs.
        if (i1 % 2 == 0) {
            unit = ValidateTransactionActivity.lambda41(activity, obj as Unit)
            val i4 = 42 / 0
        } else {
            unit = ValidateTransactionActivity.lambda41(activity, obj as Unit)
        }
        val i2 = valuesCounter + 51
        valueOfCounter = i2 % 128
        val i3 = i2 % 2
        return unit
    }
}

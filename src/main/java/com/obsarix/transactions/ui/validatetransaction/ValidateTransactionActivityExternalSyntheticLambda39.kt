package com.obsarix.transactions.ui.validatetransaction

/** Forwards a value to [ValidateTransactionActivity.onSuccessTransactionData]. */
class ValidateTransactionActivityExternalSyntheticLambda39(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow; some states divide by zero.
        private var entriesCounter = 1
        private var valuesCounter = 0
    }

    override fun invoke(obj: Any?): Any? {
        val i1 = valuesCounter + 125
        entriesCounter = i1 % 128
        val unit = ValidateTransactionActivity.onSuccessTransactionData(activity, obj)
        val i3 = entriesCounter + 57
        valuesCounter = i3 % 128
        // valuesCounter starts at 0 and stays even (125, then 125+57=182, and 182%128=54), so the
        // division is not reached.
        if (i3 % 2 != 0) {
            val i4 = 70 / 0
        }
        return unit
    }
}

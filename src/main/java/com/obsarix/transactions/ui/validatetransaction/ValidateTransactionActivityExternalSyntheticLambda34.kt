package com.obsarix.transactions.ui.validatetransaction

/** Forwards a list to [ValidateTransactionActivity.lambda34]. */
class ValidateTransactionActivityExternalSyntheticLambda34(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow; some states throw instead of returning.
        private var stackFrames = 0
        private var valuesCounter = 1
    }

    override fun invoke(obj: Any?): Any? {
        val i = 2 % 2
        val i1 = stackFrames + 53
        valuesCounter = i1 % 128
        val i2 = i1 % 2
        // Only List itself is checked here, not the element type.
        val list = obj as List<*>
        // stackFrames is never written, so i1 is 53 and i2 is 1, and this branch is skipped.
        if (i2 == 0) {
            ValidateTransactionActivity.lambda34(activity, list)
            throw NullPointerException()
        }
        return ValidateTransactionActivity.lambda34(activity, list)
    }
}

package com.obsarix.transactions.ui.validatetransaction

/** Forwards a boolean value to [ValidateTransactionActivity.updateHeaderBarVisibility]. */
class ValidateTransactionActivityExternalSyntheticLambda35(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow; some states divide by zero.
        private var entriesCounter = 1
        private var stackFrames = 0
    }

    override fun invoke(obj: Any?): Any? {
        val i1 = entriesCounter + 17
        stackFrames = i1 % 128
        val i2 = i1 % 2
        val unit = ValidateTransactionActivity.updateHeaderBarVisibility(activity, obj as Boolean)
        // entriesCounter is never written, so i1 is always 18 and i2 is 0. The division is not
        // reached after updateHeaderBarVisibility runs.
        if (i2 != 0) {
            val i3 = 18 / 0
        }
        return unit
    }
}

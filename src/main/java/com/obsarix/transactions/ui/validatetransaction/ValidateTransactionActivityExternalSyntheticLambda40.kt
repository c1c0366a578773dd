/*
 * Adapts a one-argument call into ValidateTransactionActivity.lambda40 by casting the argument to
 * a Pair, so a null or non-Pair argument throws before lambda40 runs.
 */
package com.obsarix.transactions.ui.validatetransaction

/** Forwards a pair to [ValidateTransactionActivity.lambda40]. */
class ValidateTransactionActivityExternalSyntheticLambda40(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow.
        private var entriesCounter = 1
        private var stackFrames = 0
    }

    override fun invoke(obj: Any?): Any? {
        val i = 2 % 2
        val i1 = stackFrames + 27
        entriesCounter = i1 % 128
        val i2 = i1 % 2
        val unit = ValidateTransactionActivity.lambda40(activity, obj as Pair<*, *>)
        // stackFrames is never written, so i1 is always 27 and i3 always 23, and neither result
        // changes the path.
        val i3 = stackFrames + 23
        entriesCounter = i3 % 128
        val i4 = i3 % 2
        return unit
    }
}

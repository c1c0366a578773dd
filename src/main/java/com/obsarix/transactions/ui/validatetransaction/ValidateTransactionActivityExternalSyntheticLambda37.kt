/*
 * Adapts a one-argument call into ValidateTransactionActivity.lambda37 by casting the argument to
 * a Pair and returning the Unit result, with companion counters steering which branch runs.
 */
package com.obsarix.transactions.ui.validatetransaction

/** Forwards a pair to [ValidateTransactionActivity.lambda37]. */
class ValidateTransactionActivityExternalSyntheticLambda37(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow; some states divide by zero.
        private var featureCounter = 0
        private var valueOfCounter = 1
    }

    override fun invoke(obj: Any?): Any? {
        val i = 2 % 2
        val i1 = featureCounter + 37
        valueOfCounter = i1 % 128
        val unit: Unit
        // featureCounter is never written, so i1 is always 37, which is odd, so the else branch
        // runs and the division is never reached.
        if (i1 % 2 == 0) {
            unit = ValidateTransactionActivity.lambda37(activity, obj as Pair<*, *>)
            val i4 = 68 / 0
        } else {
            unit = ValidateTransactionActivity.lambda37(activity, obj as Pair<*, *>)
        }
        val i2 = featureCounter + 123
        valueOfCounter = i2 % 128
        val i3 = i2 % 2
        return unit
    }
}

package com.obsarix.transactions.ui.validatetransaction

/** Forwards a [Unit] event to [ValidateTransactionActivity.lambda36]. */
class ValidateTransactionActivityExternalSyntheticLambda36(
    @JvmField val activity: ValidateTransactionActivity
) : (Any?) -> Any? {

    companion object {
        // Counters that only steer the control flow; some states throw instead of returning.
        private var stackFrames = 1
        private var valuesCounter = 0
    }

    override fun invoke(obj: Any?): Any? {
        val i = 2 % 2
        val i1 = valuesCounter + 9
        stackFrames = i1 % 128
        val i2 = i1 % 2
        val unit = ValidateTransactionActivity.lambda36(activity, obj as Unit)
        val i3 = stackFrames + 29
        valuesCounter = i3 % 128
        // valuesCounter starts at 0 and stays even (9, then 9+29=38), so this throw is not
        // reached. lambda36 has already run either way.
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }
}

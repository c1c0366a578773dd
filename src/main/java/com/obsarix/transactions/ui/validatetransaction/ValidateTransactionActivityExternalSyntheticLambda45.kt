package com.obsarix.transactions.ui.validatetransaction

import org.koin.core.parameter.ParametersHolder

/** Supplies the Koin parameters built by [ValidateTransactionActivity.errorObserverParameters]. */
class ValidateTransactionActivityExternalSyntheticLambda45(
    @JvmField val activity: ValidateTransactionActivity
) : () -> Any? {

    companion object {
        // Counters that only steer the control flow; some states divide by zero.
        private var stackFrames = 1
        private var valueOfCounter = 0
    }

    override fun invoke(): Any? {
        val i1 = stackFrames + 107
        valueOfCounter = i1 % 128
        val holder: ParametersHolder = ValidateTransactionActivity.errorObserverParameters(activity)
        val i3 = valueOfCounter + 57
        stackFrames = i3 % 128
        // stackFrames starts at 1 and stays odd (108, then 108+57=165, and 165%128=37), so the
        // holder is returned without dividing.
        if (i3 % 2 == 0) {
            val i4 = 45 / 0
        }
        return holder
    }
}

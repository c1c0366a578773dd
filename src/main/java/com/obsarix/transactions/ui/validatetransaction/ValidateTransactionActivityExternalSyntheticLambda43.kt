package com.obsarix.transactions.ui.validatetransaction

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/** Passes a loaded Lottie composition to [ValidateTransactionActivity.playLoadingAnimation]. */
class ValidateTransactionActivityExternalSyntheticLambda43(
    @JvmField val activity: ValidateTransactionActivity
) : LottieListener<LottieComposition> {

    companion object {
        // Counters that only steer the control flow; some states divide by zero.
        private var entriesCounter = 0
        private var stackFrames = 1
    }

    override fun onResult(obj: LottieComposition) {
        val i1 = stackFrames + 59
        entriesCounter = i1 % 128
        ValidateTransactionActivity.playLoadingAnimation(activity, obj)
        val i3 = entriesCounter + 75
        stackFrames = i3 % 128
        // stackFrames starts at 1 and stays odd (1+59=60, then 60+75=135, and 135%128=7), so this
        // division is not reached.
        if (i3 % 2 == 0) {
            val i4 = 20 / 0
        }
    }
}

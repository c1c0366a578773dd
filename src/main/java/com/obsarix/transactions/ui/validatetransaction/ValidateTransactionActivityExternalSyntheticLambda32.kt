package com.obsarix.transactions.ui.validatetransaction

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/** Passes a loaded Lottie composition to [ValidateTransactionActivity.playSuccessAnimation]. */
class ValidateTransactionActivityExternalSyntheticLambda32(
    @JvmField val activity: ValidateTransactionActivity
) : LottieListener<LottieComposition> {

    companion object {
        // Counters that only steer the control flow; some states throw instead of returning.
        private var featureCounter = 1
        private var stackFrames = 0
    }

    override fun onResult(obj: LottieComposition) {
        val i1 = stackFrames + 21
        featureCounter = i1 % 128
        val i2 = i1 % 2
        // stackFrames is never written, so i1 is always 21 and i2 is 1. This branch is skipped,
        // and playSuccessAnimation receives each composition once.
        if (i2 == 0) {
            ValidateTransactionActivity.playSuccessAnimation(activity, obj)
            throw NullPointerException()
        }
        ValidateTransactionActivity.playSuccessAnimation(activity, obj)
    }
}

/*
 * Lottie result listener whose only work is forwarding each composition and its fragment to
 * MultipleTransactionDetailsFragment.onAnimationSet; it keeps no other state.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

internal class AnimationSetListener(private val fragment: MultipleTransactionDetailsFragment) :
    LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        MultipleTransactionDetailsFragment.onAnimationSet(
            fragment,
            composition
        )
    }
}

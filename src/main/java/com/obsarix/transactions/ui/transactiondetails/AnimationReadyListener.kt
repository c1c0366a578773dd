/*
 * Receives a Lottie composition result and passes it, together with the fragment captured at
 * construction, to MultipleTransactionDetailsFragment.onAnimationReady.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

internal class AnimationReadyListener(private val fragment: MultipleTransactionDetailsFragment) :
    LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        MultipleTransactionDetailsFragment.onAnimationReady(
            fragment,
            composition
        )
    }
}

/*
 * Adapts a Lottie result callback to the fragment: each delivered composition goes to
 * MultipleTransactionDetailsFragment.onAnimationLoaded with the stored fragment.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

internal class AnimationLoadedListener(private val fragment: MultipleTransactionDetailsFragment) :
    LottieListener<LottieComposition> {
    override fun onResult(composition: LottieComposition) {
        MultipleTransactionDetailsFragment.onAnimationLoaded(
            fragment,
            composition
        )
    }
}

/*
 * A single PIN-entry dot that switches one Lottie view between inserting, loading and error
 * animations. All three compositions are requested from raw resources while the view is built and
 * stored as they arrive. Each play method uses the stored composition once it has loaded, and
 * otherwise falls back to the raw resource id. The callback given to setErrorAnimationListener
 * runs at most once, when an error animation ends, so it must be set again before a later
 * showError.
 */
package com.obsarix.shared.pinpad.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.shared.UIUtils
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.WidgetPinDotBinding

class PinPadDotView(
    context: Context, attrs: AttributeSet?,
) :
    FrameLayout(context, attrs) {

    private val binding: WidgetPinDotBinding =
        WidgetPinDotBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved on first use, which happens in init when the preload requests start, so the theme
     * attributes are read while the view is constructed.
     */
    private val insertingLottieId: Int by lazy {
        getAttributeId(R.attr.pinInsertingLottie)
    }

    private val loadingLottieId: Int by lazy {
        getAttributeId(R.attr.pinLoadingLottie)
    }

    private val errorLottieId: Int by lazy {
        getAttributeId(R.attr.pinErrorLottie)
    }

    /**
     * Assigned only from the preload listeners, so each may still be unset when a play method
     * runs; every read is guarded by isInitialized.
     */
    private lateinit var insertingComposition: LottieComposition
    private lateinit var errorComposition: LottieComposition
    private lateinit var loadingComposition: LottieComposition

    init {
        // preload the compositions; until they are loaded the raw resource id is used instead
        LottieCompositionFactory.fromRawRes(context, insertingLottieId)
            .addListener { insertingComposition = it }
        LottieCompositionFactory.fromRawRes(context, loadingLottieId)
            .addListener { loadingComposition = it }
        LottieCompositionFactory.fromRawRes(context, errorLottieId)
            .addListener { errorComposition = it }
    }


    /**
     * Play the inserting animation on the dot
     */
    fun selectDot() {
        binding.dotAnimation.apply {
            speed = 1f
            if (::insertingComposition.isInitialized) {
                setComposition(insertingComposition)
            } else {
                setAnimation(insertingLottieId)
            }
            // Plays the inserting animation once rather than looping, overriding any loop count
            // left by playLoadingAnimation.
            repeatCount = 0
            playAnimation()
        }
    }

    /**
     * Reset the dot animation progress and cancel it
     */
    fun deselectDot() {
        binding.dotAnimation.apply {
            progress = 0f
            cancelAnimation()
        }
    }

    /**
     * Animate the dot with the error animation
     */
    fun showError() {
        binding.dotAnimation.apply {
            repeatCount = 0
            if (::errorComposition.isInitialized) {
                setComposition(errorComposition)
            } else {
                setAnimation(errorLottieId)
            }
            playAnimation()
        }
    }

    /**
     * Invoke the callback when the error animation ends
     */
    fun setErrorAnimationListener(onError: () -> Unit) {
        // Replaces any earlier listener so that only the latest callback can run.
        binding.dotAnimation.removeAllAnimatorListeners()
        binding.dotAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The listener stays on the shared view, so the end of an inserting or loading
                // animation also reaches here; only the stored error composition counts.
                if (::errorComposition.isInitialized &&
                    binding.dotAnimation.composition == errorComposition
                ) {
                    // Removing the listener first makes the callback one-shot, even if onError
                    // starts another animation.
                    binding.dotAnimation.removeAllAnimatorListeners()
                    onError()
                }
            }
        })
    }

    /**
     * Play the loading animation in an infinite loop
     */
    fun playLoadingAnimation() {
        binding.dotAnimation.apply {
            if (::loadingComposition.isInitialized) {
                setComposition(loadingComposition)
            } else {
                setAnimation(loadingLottieId)
            }
            UIUtils.applyInfiniteLoop(this)
            playAnimation()
        }
    }

    /**
     * Unlike deselectDot, this also puts the inserting animation back on the view, so the dot
     * shows its empty first frame.
     */
    fun resetDot() {
        binding.dotAnimation.apply {
            if (::insertingComposition.isInitialized) {
                setComposition(insertingComposition)
            } else {
                binding.dotAnimation.setAnimation(insertingLottieId)
            }
            cancelAnimation()
            progress = 0f
        }
    }

}

/*
 * When the animation it listens to ends, this listener replays the success animation a single time
 * and then starts the AnimatorSet it holds.
 */
package com.obsarix.activation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

import com.ixvoza.mpesa.sharedui.databinding.FragmentActivationBinding

class PinChangeAnimationListener(
        private val binding: FragmentActivationBinding,
        private val set: AnimatorSet
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Resetting repeatCount to zero keeps the success animation from looping before the
        // following set starts.
        binding.successAnimation.repeatCount = 0
        binding.successAnimation.playAnimation()
        set.start()
    }
}

/*
 * When the animation it listens to ends, this listener plays the success animation once and then
 * starts the AnimatorSet it was given.
 */
package com.obsarix.activation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

import com.ixvoza.mpesa.sharedui.databinding.FragmentActivationBinding

class ActivationResultAnimationListener(
        private val binding: FragmentActivationBinding,
        private val set: AnimatorSet
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // A repeat count of zero makes the success animation play one time instead of looping
        // before the next set begins.
        binding.successAnimation.repeatCount = 0
        binding.successAnimation.playAnimation()
        set.start()
    }
}

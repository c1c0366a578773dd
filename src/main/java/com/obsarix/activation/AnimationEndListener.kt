/*
 * Chains two animation phases: when the animator it listens to ends, it plays the activation
 * screen's Lottie animation once and then starts the AnimatorSet it was given.
 */
package com.obsarix.activation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

import com.ixvoza.mpesa.sharedui.databinding.FragmentActivationBinding

class AnimationEndListener(
    private val binding: FragmentActivationBinding, private val set: AnimatorSet
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.successAnimation.repeatCount = 0
        binding.successAnimation.playAnimation()
        set.start()
    }
}

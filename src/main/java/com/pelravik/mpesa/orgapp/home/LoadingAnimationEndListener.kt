/*
 * Listens to an animation on the mini-app services card and switches it into its loading look when
 * the animation ends. At that point the list container and shimmer placeholder are shown and the
 * empty view is hidden. The start, cancel and repeat callbacks change no views.
 */
package com.pelravik.mpesa.orgapp.home

import android.animation.Animator
import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.CustomMpesaHomeMiniAppServicesViewBinding

class LoadingAnimationEndListener(private val binding: CustomMpesaHomeMiniAppServicesViewBinding) :
    Animator.AnimatorListener {
    /**
     * These counters are shared by every instance of this listener.
     */
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    override fun onAnimationStart(animator: Animator) {
        val step = flowState + 69
        flowSeed = step % 128
    }

    /**
     * Android's Animator calls onAnimationEnd after onAnimationCancel as well, so a cancelled
     * animation still reaches this state.
     */
    override fun onAnimationEnd(animator: Animator) {
        val step = flowState + 51
        flowSeed = step % 128
        binding.cardMiniAppsServicesListContainer.visibility = View.VISIBLE
        binding.servicesShimmering.visibility = View.VISIBLE
        // Hiding the empty view keeps it from overlapping the shimmer placeholder.
        binding.miniAppsServicesEmptyView.visibility = View.GONE
        val nextStep = flowState + 105
        flowSeed = nextStep % 128
    }

    /**
     * Changes no views. The view change comes from the onAnimationEnd call that follows a cancel.
     */
    override fun onAnimationCancel(animator: Animator) {
        val step = flowSeed + 65
        flowState = step % 128
    }

    override fun onAnimationRepeat(animator: Animator) {
        val step = flowState + 35
        flowSeed = step % 128
        if ((step % 2 == 0).not()) {
            return
        }
        throw NullPointerException()
    }
}

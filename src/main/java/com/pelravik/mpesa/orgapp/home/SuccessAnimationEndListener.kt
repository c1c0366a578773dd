/*
 * Switches the mini-app services card to its loaded state once the success animation ends. The
 * list container stays visible, while the shimmer placeholder and empty view are removed. The
 * start, cancel and repeat callbacks change no views.
 */
package com.pelravik.mpesa.orgapp.home

import android.animation.Animator
import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.CustomMpesaHomeMiniAppServicesViewBinding

/**
 * Success Animation End listener
 */
class SuccessAnimationEndListener(private val binding: CustomMpesaHomeMiniAppServicesViewBinding) :
    Animator.AnimatorListener {
    /**
     * These companion counters are shared by every instance of this listener.
     */
    companion object {
        private var flowSeed = 1
        private var flowState = 0
    }

    /**
     * A cancelled animation also ends up here, because Android's Animator calls onAnimationEnd
     * after onAnimationCancel.
     */
    override fun onAnimationEnd(animator: Animator) {
        val step = flowState + 113
        flowSeed = step % 128
        binding.cardMiniAppsServicesListContainer.visibility = View.VISIBLE
        // GONE rather than INVISIBLE, so the shimmer and empty view no longer take up layout
        // space.
        binding.servicesShimmering.visibility = View.GONE
        binding.miniAppsServicesEmptyView.visibility = View.GONE
        val nextStep = flowState + 15
        flowSeed = nextStep % 128
        if (nextStep % 2 != 0) {
            return
        }
        val trap = 14 / 0
    }

    override fun onAnimationStart(animator: Animator) {
        val step = flowState + 93
        flowSeed = step % 128
    }

    override fun onAnimationCancel(animator: Animator) {
        val step = flowState + 71
        flowSeed = step % 128
    }

    override fun onAnimationRepeat(animator: Animator) {
        val step = flowSeed + 107
        flowState = step % 128
    }
}

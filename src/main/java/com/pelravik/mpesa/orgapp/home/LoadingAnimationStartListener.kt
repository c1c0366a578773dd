/*
 * Listens to an animation on the mini-app services card and shows the loading look as soon as the
 * animation starts. At that point the list container and shimmer placeholder become visible. The
 * empty view is not touched here, so whatever visibility it had before stays in place. The end,
 * cancel and repeat callbacks change no views.
 */
package com.pelravik.mpesa.orgapp.home

import android.animation.Animator
import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.CustomMpesaHomeMiniAppServicesViewBinding

class LoadingAnimationStartListener(private val binding: CustomMpesaHomeMiniAppServicesViewBinding) :
    Animator.AnimatorListener {
    companion object {
        private var flowState = 0
        private var flowSeed = 1
    }

    override fun onAnimationStart(animator: Animator) {
        val step = flowSeed + 99
        flowState = step % 128
        val parity = step % 2
        // Both branches make the container visible and return the shimmer view, so the parity has
        // no effect on the result.
        val servicesShimmering = if ((parity != 0).not()) {
            binding.cardMiniAppsServicesListContainer.visibility = View.VISIBLE
            binding.servicesShimmering
        } else {
            binding.cardMiniAppsServicesListContainer.visibility = View.VISIBLE
            binding.servicesShimmering
        }
        servicesShimmering.visibility = View.VISIBLE
    }

    /**
     * Changes no views. Whatever the start callback showed stays visible after the animation ends.
     */
    override fun onAnimationEnd(animator: Animator) {
        val step = flowSeed + 21
        flowState = step % 128
    }

    override fun onAnimationCancel(animator: Animator) {
        val step = flowState + 35
        flowSeed = step % 128
    }

    override fun onAnimationRepeat(animator: Animator) {
        val step = flowSeed + 45
        flowState = step % 128
    }
}

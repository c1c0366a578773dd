/*
 * Listens to an animation and, once it ends, hides the mini-app services list container and its
 * shimmer so that only the empty view is shown.
 */
package com.pelravik.mpesa.orgapp.home

import android.animation.Animator
import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.CustomMpesaHomeMiniAppServicesViewBinding

class ErrorAnimationEndListener(
    private val binding: CustomMpesaHomeMiniAppServicesViewBinding,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * All three visibility changes happen together here, so after the animation the empty view
     * replaces both the list and the shimmer.
     */
    override fun onAnimationEnd(animation: Animator) {
        binding.run {
            cardMiniAppsServicesListContainer.visibility = View.GONE
            servicesShimmering.visibility = View.GONE
            miniAppsServicesEmptyView.visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

/*
 * Listens to an animation and, as it starts, makes the mini-app services list container and its
 * shimmer visible. Its end, repeat and cancel callbacks change nothing.
 */
package com.pelravik.mpesa.orgapp.home

import android.animation.Animator
import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.CustomMpesaHomeMiniAppServicesViewBinding

class ErrorAnimationStartListener(
    private val binding: CustomMpesaHomeMiniAppServicesViewBinding,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        binding.cardMiniAppsServicesListContainer.visibility = View.VISIBLE
        binding.servicesShimmering.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}
}

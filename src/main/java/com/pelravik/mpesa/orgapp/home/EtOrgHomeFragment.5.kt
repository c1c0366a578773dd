package com.pelravik.mpesa.orgapp.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment
import com.obsarix.home.model.HomeActionListener
import com.obsarix.home.model.IOnHomeActionClicked
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.shared.customviews.EmptyView
import com.pelravik.mpesa.orgapp.R
import com.ixvoza.mpesa.sharedui.databinding.CustomMpesaHomeMiniAppServicesViewBinding

class EtOrgHomeFragment : Fragment(), IToastEvent {

    private var actionClickedListener: IOnHomeActionClicked? = null
    private var toastEvents: IHomeToastEvents? = null
    private var homeActionListener: HomeActionListener? = null

    /**
     * Custom getter: every read builds a new AnimatorSet, so each caller gets its own fresh,
     * unstarted set.
     */
    private val successAnimation: AnimatorSet
        get() = AnimatorSet().apply {
            val homeMiniAppServicesContainer: CustomMpesaHomeMiniAppServicesViewBinding =
                binding.homeMiniAppServicesContainer
            val miniAppsServicesEmptyView: EmptyView = homeMiniAppServicesContainer.miniAppsServicesEmptyView
            if (miniAppsServicesEmptyView.visibility == View.VISIBLE) {
                ObjectAnimator.ofFloat(homeMiniAppServicesContainer.miniAppsServicesEmptyView, View.ALPHA, 1.0f, 0.0f)
            }
            ObjectAnimator.ofFloat(homeMiniAppServicesContainer.servicesShimmering, View.ALPHA, 1.0f, 0.0f)
            duration = 250L
            // Once the set ends, the shimmer is set to GONE so it no longer takes layout space
            // after fading out.
            doOnEnd {
                homeMiniAppServicesContainer.servicesShimmering.visibility = View.GONE
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing, so the check below can throw with a
        // message naming the host.
        toastEvents = context as? IHomeToastEvents
        if (toastEvents == null) {
            throw ClassCastException("$context must implement IHomeToastEvents")
        }

        // Optional: the host may or may not handle home action clicks.
        actionClickedListener = context as? IOnHomeActionClicked
        // Unlike the click listener, this one is required, and attaching to a host without it
        // fails here.
        homeActionListener = context as? HomeActionListener
        if (homeActionListener == null) {
            throw ClassCastException("$context must implement HomeActionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_et_org_home, container, false)
    }
}

/*
 * Lets the user say whether the business being registered is a micro business, and hands that
 * choice to a host view model instead of navigating itself. The fragment is built through
 * newInstance, which puts an AnalyticsScreen in the arguments; onViewCreated reads it back to
 * apply screen analytics. Two cards and a close button pass their taps to a container. The
 * container is the view model kept in the activity's ViewModelProvider under a fixed key, and it
 * must implement the nested interface.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui.businesstype

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentRegisterBusinessSelectBusinessTypeBinding

class SelectBusinessTypeFragment : Fragment(R.layout.fragment_register_business_select_business_type) {


    private val binding by viewBinding(FragmentRegisterBusinessSelectBusinessTypeBinding::bind)

    /**
     * Resolved lazily, so the lookup and its type check run on the first tap, not when the view is
     * created. The activity scope means the view model found here is the one kept in the
     * activity's store under this key.
     */
    private val containerLazy by lazy {
        val factory = ViewModelProvider(requireActivity())
        val viewModel = factory["NAVIGABLE_VIEW_MODEL", ViewModel::class.java]

        // If the view model stored under this key does not implement the interface, this fails
        // with a RuntimeException at this point rather than at a later cast.
        if (viewModel !is RegisterBusinessSelectBusinessTypeContainer) {
            throw RuntimeException("This fragment must be contained in a activity that implements MicroMerchantsSelectBusinessTypeContainer")
        }

        viewModel as RegisterBusinessSelectBusinessTypeContainer
    }

    /**
     * Null when the arguments lack this entry, for example when the fragment is built without
     * newInstance; in that case no analytics are applied.
     */
    private val screenLazy by lazy {
        arguments?.getParcelable<AnalyticsScreen>("analytics_screen_data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenLazy?.let {
            applyScreenAnalytics(it)
        }

        binding.closeButton.setOnClickListener {
            containerLazy.onCloseClicked()
        }

        // Both cards use the same layout, so each one shows its description view and hides the
        // trailing icon.
        binding.isMicroBusinessCard.run {
            cardActionText.text = getStringRes(TextResource(R.string.registerBusiness_microBusiness_title))
            cardActionDescription.apply {
                text =
                    getStringRes(TextResource(R.string.registerBusiness_microBusiness_description))
                visibility = VISIBLE
            }
            cardActionAvatar.setImageResource(R.drawable.ic_icon_business)
            cardActionAvatar.setBackgroundTint(R.color.deep_sky_blue)
            cardActionIcon.visibility = GONE
            cardAction.setOnClickListener {
                // True marks the micro business choice; the other card sends false.
                containerLazy.onBusinessTypeSelect(true)
            }
        }

        binding.notMicroBusinessCard.run {
            cardActionText.text = getStringRes(TextResource(R.string.registerBusiness_notMicroBusiness_title))
            cardActionDescription.apply {
                text =
                    getStringRes(TextResource(R.string.registerBusiness_notMicroBusiness_description))
                visibility = VISIBLE
            }
            cardActionAvatar.setImageResource(R.drawable.ic_icon_businesses)
            cardActionAvatar.setBackgroundTint(R.color.deep_purple)
            cardActionIcon.visibility = GONE
            cardAction.setOnClickListener {
                containerLazy.onBusinessTypeSelect(false)
            }
        }
    }


    /**
     * Contract the activity-scoped view model must meet to receive the selected type and close
     * events from this screen.
     */
    interface RegisterBusinessSelectBusinessTypeContainer {
        fun onBusinessTypeSelect(isMicroMerchant: Boolean)
        fun onCloseClicked()
    }

    companion object {
        fun newInstance(analyticsScreen: AnalyticsScreen) =
            SelectBusinessTypeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("analytics_screen_data", analyticsScreen)
                }
            }
    }
}

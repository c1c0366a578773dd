/*
 * Shows a utility-payment package dashboard and passes user actions to a view model that it shares
 * with the host activity. The fragment reads its screen data and a view-model key from its
 * arguments. In onViewCreated it uses that key to look up the activity-scoped view model and casts
 * it to the container interface. A back press logs a button-click analytics event, then hands
 * navigation to the container.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.transactions.models.HeaderData
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent.ButtonClickEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsPackagesDashboardBinding

class UtilityPaymentsPackageDashboardFragment :
    Fragment(R.layout.fragment_utility_payments_packages_dashboard) {

    // Implemented by the host's view model that drives the dashboard actions.
    interface UtilityPackageDashboardContainer {
        val analyticsFeature: String

        val utilityPackageDashboardHeaderInfo: MutableLiveData<HeaderData>

        fun onBuyAddOnClicked()

        fun onChangeCurrentPackageClicked()

        fun onEditPackageClicked()

        fun onPayCurrentPackageClicked()

        fun onPayCustomAmountClicked()

        fun onUtilityPackageDashboardBackClick()

        fun onUtilityPackageDashboardViewCreated()
    }

    /**
     * This is set in onViewCreated, and the back handler reads it, so touching it before the view
     * exists throws.
     */
    private lateinit var parentViewModel: UtilityPackageDashboardContainer
    private val dashboardData: UtilityPackageDashboardData by lazy {
        // The !! makes the first read fail at once if the arguments lack this parcelable.
        requireArguments().getParcelable<UtilityPackageDashboardData>(ARG_DASHBOARD_DATA)!!
    }
    private val viewModelKey: String by lazy {
        // This key picks which ViewModel instance in the activity's store is fetched.
        requireArguments().getString(ARG_VIEW_MODEL_KEY)!!
    }
    private val onClickListener = View.OnClickListener { onBackClicked() }
    private val binding by viewBinding(FragmentUtilityPaymentsPackagesDashboardBinding::bind)

    private fun onBackClicked() {
        // When the fragment is detached, context is null, so the event is skipped but the back
        // callback still runs.
        context?.sendAnalyticEvent(
            ButtonClickEvent(
                parentViewModel.analyticsFeature,
                ANALYTICS_SCREEN,
                ANALYTICS_ACTION_BACK_CLICKED,
            ),
        )
        parentViewModel.onUtilityPackageDashboardBackClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(false, activity)
        applyScreenAnalytics(dashboardData.screen)

        // A ViewModel stored under this key that does not implement the container makes as? yield
        // null, which raises the exception.
        parentViewModel = ViewModelProvider(requireActivity())[viewModelKey, ViewModel::class.java] as? UtilityPackageDashboardContainer
            ?: throw RuntimeException(
                "This fragment must be contained in a activity that implements " +
                    UtilityPackageDashboardContainer::class.java.simpleName,
            )
        setupViews()
        parentViewModel.onUtilityPackageDashboardViewCreated()
        nonNullObserve(parentViewModel.utilityPackageDashboardHeaderInfo, ::onHeaderInfoChanged)
    }

}

private const val ACTION_BACK_CLICKED = "Back"

private const val ANALYTICS_SCREEN = "Utility Payments Package Dashboard"
/**
 * The analytics action label reuses the "Back" text.
 */
private const val ANALYTICS_ACTION_BACK_CLICKED = ACTION_BACK_CLICKED

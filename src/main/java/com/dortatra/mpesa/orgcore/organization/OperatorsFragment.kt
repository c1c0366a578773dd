/*
 * Fills in the operator-list hooks declared by AbstractOperatorsFragment with analytics events and
 * navigation for this screen. Both view models come from sharedViewModel, so they are scoped to
 * the host activity and shared with its other fragments. Tapping an operator hands its id to the
 * organization view model instead of navigating here, while creating one launches a separate
 * activity.
 */
package com.dortatra.mpesa.orgcore.organization

import com.obsarix.transactions.ui.picker.model.PickerItem
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.newoperator.NewOperatorActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class OperatorsFragment : AbstractOperatorsFragment() {

    companion object {

        fun newInstance(): OperatorsFragment {
            return OperatorsFragment()
        }
    }

    private val operatorsViewModel: OperatorsViewModel by sharedViewModel()
    private val organizationMainViewModel: OrganizationMainViewModel by sharedViewModel()

    override val analyticsDeleteScreen: AnalyticsScreen.ManageOperators.Delete
        get() = AnalyticsScreen.ManageOperators.Delete

    override val viewModel: OperatorsViewModel
        get() = operatorsViewModel

    /**
     * Returning true lets this list show the primary-operator marker.
     */
    override fun canShowPrimaryMarker(): Boolean {
        return true
    }

    override fun analyticsOnCreate() {
        applyScreenAnalytics(requireActivity(), AnalyticsScreen.ManageOperators.List)
    }

    override fun analyticsButtonOperator() {
        context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("ManageOperators", "Operators List", "Operator"))
    }

    override fun analyticsButtonNewOperator() {
        context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("ManageOperators", "Operators List", "Create"))
    }

    override fun analyticsSwipeDeleteOperator() {
        context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("ManageOperators", "Operators List", "Delete"))
    }

    override fun showOperatorDetails(item: PickerItem.OperatorItem) {
        // Only the operator id is passed on, so the host view model decides how details open.
        organizationMainViewModel.openOperatorDetails(item.operator.operatorId)
    }

    override fun showNewOperator() {
        // Request code 1 routes the new-operator result back to this fragment's activity-result
        // callback.
        startActivityForResult(NewOperatorActivity.createIntent(requireContext()), 1)
        // Called right after starting the activity so the new screen slides up, and 0 leaves the
        // current screen without an exit animation.
        requireActivity().overridePendingTransition(R.anim.slide_up, 0)
    }
}

/*
 * Exposes the pending and previous tab titles and two one-shot UI events for the payments
 * dashboard. Each tab title is derived by mapping a repository LiveData of Resource lists through
 * tabTitle, which adds a count badge when the list is present. On creation, PaymentsLoader runs on
 * the IO dispatcher and may post a disclaimer bottom sheet based on a stored preference.
 * Separately, onMoreInfoClicked triggers the slider screen.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.payments.PaymentsRepository
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.preferences.OrgUserPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentsDashboardViewModel(
    paymentsRepository: PaymentsRepository,
    userPreferences: OrgUserPreferences,
) : ViewModel() {

    /**
     * Recomputed on every repository emission; for example, a Resource holding three items yields
     * the pending title joined with a badge of "3", while null data yields the bare title.
     */
    val activePaymentsCount = paymentsRepository.getActivePayments().map(this::pendingTabLabel)

    val inactivePaymentsCount = paymentsRepository.getInactivePayments().map(this::previousTabLabel)

    /**
     * Written with postValue from the IO coroutine, so observers receive it on the main thread,
     * and only the latest value is delivered if several posts arrive before dispatch.
     */
    private val _showDisclaimerScreen = MutableLiveData<BottomSheetInfo>()
    val showDisclaimerScreen: LiveData<BottomSheetInfo> = _showDisclaimerScreen

    private val _showSliderScreen = MutableLiveData<Unit>()
    val showSliderScreen: LiveData<Unit> = _showSliderScreen

    init {
        // Passing this lets PaymentsLoader write the private _showDisclaimerScreen, and the
        // coroutine is cancelled along with viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO, block = PaymentsLoader(userPreferences, this))
    }

    fun onMoreInfoClicked() {
        // Uses setValue, so onMoreInfoClicked must be called on the main thread.
        _showSliderScreen.value = Unit
    }

    /**
     * Shows the payments disclaimer the first time the dashboard opens: the flag is cleared and
     * the sheet posted (the preference is read on the IO dispatcher, hence postValue).
     */
    private class PaymentsLoader(
        private val userPreferences: OrgUserPreferences,
        private val viewModel: PaymentsDashboardViewModel
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // The sheet is built and posted only when this check returns true, and the preference
            // is updated before posting.
            if (userPreferences.isPaymentsDisclaimerShown()) {
                userPreferences.setPaymentsDisclaimerShown()
                viewModel._showDisclaimerScreen.postValue(
                    BottomSheetInfo(
                        title = TextResource(R.string.paymentLinks_dashboard_moreInfoTitle),
                        message = TextResource(R.string.paymentLinks_dashboard_moreInfo_description_page1),
                        image = R.drawable.ic_link_mpesa,
                        positiveButton = TextResource(R.string.common_continue),
                        negativeButton = TextResource(R.string.paymentLinks_dashboard_moreInfoTitle),
                    )
                )
            }
        }
    }

    data class BottomSheetInfo(
        val title: TextResource,
        val message: TextResource,
        @DrawableRes val image: Int,
        val positiveButton: TextResource,
        val negativeButton: TextResource,
    )
}

/**
 * Counts the list whatever the Resource status is, so stale or partial data still shows a badge.
 */
private fun PaymentsDashboardViewModel.pendingTabLabel(resource: Resource<out List<*>>) = tabTitle(
    0,
    resource.data?.size?.toString(),
)

private fun PaymentsDashboardViewModel.previousTabLabel(resource: Resource<out List<*>>) = tabTitle(
    1,
    resource.data?.size?.toString(),
)

// Tab 0 is the pending tab, tab 1 the previous one; the label is shown as a badge next to the title.
private fun tabTitle(type: Int, label: String?) = when (type) {
    // A non-null label produces a nested resource that combines the title and the badge-formatted
    // count through the two-string formatter.
    0 -> when (label) {
        null -> TextResource(R.string.paymentLinks_dashboard_pending_tabTitle)
        else -> TextResource(
            R.string.common_two_string_formatter,
            TextResource(R.string.paymentLinks_dashboard_pending_tabTitle),
            TextResource(R.string.badge_formatter, TextResource(label)),
        )
    }
    1 -> when (label) {
        null -> TextResource(R.string.paymentLinks_dashboard_previous_tabTitle)
        else -> TextResource(
            R.string.common_two_string_formatter,
            TextResource(R.string.paymentLinks_dashboard_previous_tabTitle),
            TextResource(R.string.badge_formatter, TextResource(label)),
        )
    }
    else -> TextResource.empty
}

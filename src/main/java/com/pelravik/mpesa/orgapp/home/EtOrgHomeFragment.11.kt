/*
 * Shows the announcements area of the organisation home screen and connects it to
 * AnnouncementsViewModel. Once the view exists, the announcements container shimmers and the
 * fragment subscribes to the container's click and dismiss streams and to the view model's list,
 * open-request, analytics and offline streams. Emitted data goes through companion helpers that
 * receive the fragment as an explicit argument, some packed into an Object array. User actions go
 * back to the view models or start detail activities with a slide-up animation. An offline-mode
 * change is forwarded to all four view models.
 */
package com.pelravik.mpesa.orgapp.home

import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.announcements.flow.AnnouncementFlow
import com.obsarix.announcements.stories.ui.AnnouncementDetailsActivity
import com.obsarix.commons.TextResource
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.QuickActionsBottomSheet
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentEtOrgHomeBinding
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountsViewModel
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.dortatra.mpesa.orgcore.home.OrgQuickActionsViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgTransactionsInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EtOrgHomeFragment :
    Fragment(),
    IToastEvent {

    /**
     * The unavailable-feature toast is shown only through this; while it is null,
     * showOfflineModeUnavailableToast does nothing.
     */
    private var toastEvents: IHomeToastEvents? = null
    /**
     * Binds to the fragment's existing view, so it can be read only from onViewCreated until the
     * view is destroyed.
     */
    private val binding by viewBinding(bindingClass = FragmentEtOrgHomeBinding::bind)
    private var balanceAdapter: EtOrgHomeBalanceAdapter? = null
    private var offlineAnimator: AnimatorSet? = null
    /**
     * The Koin view models below are scoped to this fragment and resolved lazily on first access.
     */
    private val announcementsViewModel: AnnouncementsViewModel by viewModel()
    private val homeViewModel: EtOrgHomeViewModel by viewModel()
    private val accountsViewModel: EtOrgAccountsViewModel by viewModel()
    private val orgQuickActionsVM: OrgQuickActionsViewModel by viewModel()
    private val balanceOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions start here because observeAnnouncements reads binding, which needs the
        // created view.
        observeAnnouncements()
    }

    private fun observeAnnouncements() = with(binding) {
        // The shimmer placeholder stays until the first announcementsList emission reaches
        // showAnnouncements, which ends it.
        announcementsContainer.startShimmering()

        this@EtOrgHomeFragment.nonNullObserve(announcementsContainer.onAnnouncementClicked, ::openAnnouncement)
        this@EtOrgHomeFragment.nonNullObserve(announcementsContainer.onAnnouncementDismiss, ::dismissAnnouncement)
        // Each list emission is handed to the companion helper together with this fragment.
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.announcementsList) { data: AnnouncementsRepository.AnnouncementData ->
            showAnnouncements(this@EtOrgHomeFragment, data)
        }
        // Open requests from the view model take the same path as a click in the container.
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.onOpenAnnouncement, ::openAnnouncement)
        // Packs the call as [fragment, event], the exact order sendAnalytics casts its arguments
        // in.
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.onAnalyticsEvent) { event: AnalyticsEvent ->
            sendAnalytics(arrayOf<Any?>(this@EtOrgHomeFragment, event))
        }
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.onAnnouncementsOfflineModeState, ::updateOfflineModeView)
        this@EtOrgHomeFragment.nonNullObserve(announcementsViewModel.onAnnouncementsOfflineModeToast, ::handleOfflineModeToast)
    }

    /**
     * Uses the hosting activity, so it throws if the fragment is not attached; the new screen
     * slides up while the current one stays still.
     */
    private fun startActivityWithSlideUp(intent: Intent) {
        requireActivity().apply {
            startActivity(intent)
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    private fun dismissAnnouncement(announcement: Announcement) = announcementsViewModel.onAnnouncementDismiss(announcement)

    private fun handleOfflineModeToast(state: AnnouncementsViewModel.AnnouncementsOfflineModeToastState) {
        // Only SHOW shows the toast; any other state is ignored.
        if (AnnouncementsViewModel.AnnouncementsOfflineModeToastState.SHOW == state) {
            showOfflineModeUnavailableToast()
        }
    }

    /**
     * Only DISABLED disables the container; every other state re-enables it.
     */
    private fun updateOfflineModeView(state: AnnouncementsViewModel.AnnouncementsOfflineModeState) = binding.announcementsContainer.setDisabled(state == AnnouncementsViewModel.AnnouncementsOfflineModeState.DISABLED)

    private fun openAnnouncement(announcement: Announcement) {
        // An announcement with no stories has nothing to display, so it is neither reported nor
        // opened.
        if (announcement.stories.isEmpty()) return

        // When the fragment is detached, nothing happens, including the report.
        activity?.let {
            // The Open event is reported before the details activity starts.
            announcementsViewModel.reportEvent(
                ReportEvent.NonTransactionEvent.Announcements(
                    operationType = OperationType.Announcements.Open,
                    announcementId = announcement.id,
                ),
            )
            startActivity(
                AnnouncementDetailsActivity.createIntent(
                    it,
                    AnnouncementFlow.RegularFlow(announcement),
                ),
            )
            // An exit animation of 0 leaves the current screen without an animation while the
            // details slide up.
            it.overridePendingTransition(R.anim.slide_up, 0)
        }
    }

    private fun showOfflineModeUnavailableToast() {
        toastEvents?.onOfflineModeToast(
            TextResource(R.string.offlineMode_toast_unavailableFeature),
        )
    }

    private fun openTransactionDetails(data: OrgTransactionsInfoViewModel.TransactionData) {
        // Without a context, for example after detaching, no details screen is opened.
        context?.let { ctx ->
            val transactionInfo =
                TransactionDetailsActivity.newInstance(
                    context = ctx,
                    transactionInfo = data.transactionInfo,
                    analyticsScreen = data.screen,
                    initiationType = data.initializationType,
                    accountRefNumber = data.accountRefNumber,
                )

            ctx.startActivity(Intent(transactionInfo))
        }
    }

    /**
     * The section's own title becomes the sheet title; its primary and secondary sub-actions fill
     * the two lists.
     */
    private fun showQuickActions(quickActionsSection: QuickActionSection) {
        QuickActionsBottomSheet.Builder().apply {
            setTitle(TextResource(quickActionsSection.action.title))
            setQuickActions(quickActionsSection.subActions)
            setSubQuickActions(quickActionsSection.secondarySubActions)
            // The chosen option is handed to the quick-actions view model through the companion.
            setQuickOptionsAction { action: QuickAction -> onQuickOptionsAction(this@EtOrgHomeFragment, action) }
        }
            .build()
            .show(
                parentFragmentManager,
                "quick_actions_bottom_sheet_$quickActionsSection",
            )
    }

    companion object Statics {

        /**
         * Expects exactly [fragment, event]; another shape or type fails the casts with an
         * exception. It always returns null and sends nothing while the fragment has no context.
         */
        private fun sendAnalytics(os: Array<Any?>): Any? {
            val fragment = os[0] as EtOrgHomeFragment; val event = os[1] as AnalyticsEvent
            fragment.context?.let { sendAnalyticEvent(it, event)
            }
            return null
              }

        private fun showAnnouncements(fragment: EtOrgHomeFragment, data: AnnouncementsRepository.AnnouncementData) {
            with(fragment.binding) {
                // An empty list hides the container, but the shimmer is still ended and the data
                // still submitted.
                announcementsContainer.setVisibility(if (data.announcements.isNotEmpty()) View.VISIBLE else View.GONE)
                announcementsContainer.endShimmering()
                announcementsContainer.submitAnnouncements(data)
            }
        }

        private fun notifyOfflineModeChanged(os: Array<Any?>): Any? {
            // Expects [fragment, Boolean]; the flag is logged, then passed in turn to the
            // accounts, quick-actions, announcements and home view models.
            val fragment = os[0] as EtOrgHomeFragment; val isOffline = os[1] as Boolean
            L.v("Offline Mode: $isOffline")
            fragment.accountsViewModel.onOfflineModeChanged(isOffline)
                fragment.orgQuickActionsVM.onOfflineModeChanged(isOffline)
                fragment.announcementsViewModel.onOfflineModeChange(isOffline)
               fragment.homeViewModel.onOfflineModeChanged(isOffline)
            return null
              }

        private fun onQuickOptionsAction(fragment: EtOrgHomeFragment, action: QuickAction) {
            fragment.orgQuickActionsVM.onSetQuickOptionsAction(action)
        }
    }

}

/*
 * Fragment that shows an account screen with a menu list and a carousel of quick actions, and
 * routes taps on them to in-app navigation or to an external application. onViewCreated reads the
 * current user and KYC flag, attaches the menu adapter, and subscribes to view-model streams for
 * menu sections, push-notification status and analytics events. onResume checks connectivity,
 * records it in isOfflineMode, then fills the carousel either with HIDDEN_ICON_ACTION_LIST or with
 * an item list chosen from the offline and KYC flags. The view model's showActionButtons flag,
 * flipped by the see-more and see-less buttons, decides which of those two carousel contents is
 * shown.
 */
package com.obsarix.home.ui.views

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.obsarix.home.model.ChangeProfilePicture
import com.obsarix.home.model.HomeAccountItem
import com.obsarix.home.viewmodel.HomeAccountViewModel
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.transactionsnotifications.PushNotificationsState
import com.obsarix.utils.SupportNumberDelegate
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.databinding.FragmentAccountBinding
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.StoreUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class HomeAccountFragment() : Fragment(R.layout.fragment_account) {
    private var isSafetySectionVisible = false
    /**
     * Starts as true and is overwritten in initViews from the current user; if configRepository
     * has no current user it stays true, so newQuickActionMenu picks the KYC item sets.
     */
    private var isUserKYCVerified = true
    /**
     * Written by the connectivity check in onResume and by onOfflineModeChange; read only by
     * newQuickActionMenu to choose the item set.
     */
    private var isOfflineMode = false

    private val viewModel: HomeAccountViewModel by viewModel()
    private val configRepository: ConfigurationRepository by inject()
    /**
     * Copied from configRepository in initViews; when it is null, navigateTo and
     * onLaunchStoreDetails take their non-verified branches because the null-safe check is not
     * equal to true.
     */
    private var currentUser: UserModel? = null
    private val supportNumberDelegate: SupportNumberDelegate by inject()

    /**
     * Built lazily on first use, so the view model is resolved only after the fragment is
     * attached; the same adapter instance is set on both the carousel's recycler view and
     * menuRecycler.
     */
    private val homeMenuAdapter  by lazy { HomeMenuAdapterWrapper(viewModel, ::onItemClickListener, ::onSwitchListener, ::onLaunchStoreDetails) }
    private val activityProvider: ActivityProvider by inject()
    private val binding by viewBinding(FragmentAccountBinding::bind)

    /**
     * initViews runs before initListeners, so currentUser and the KYC flag are set before any
     * click handler or onResume reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        applyScreenAnalytics(AnalyticsScreen.SETTINGS)
    }

    /**
     * Runs on every return to the foreground, so the carousel is rebuilt each time from the
     * current showActionButtons value.
     */
    override fun onResume() {
        super.onResume()
        DebugUtils.dbgE(this, "offline home fragment 1 ")

        // The two branches differ only in the offline flag they store and pass to
        // HomeDataCount.consumerAccountSettings along with onOfflineModeChange.
        viewLifecycleOwner.lifecycleScope.launch {
            if (!AppUtils.isInternetConnectedAPI()) {
                isOfflineMode = true
                HomeDataCount.consumerAccountSettings(true, viewModel, currentUser, onOfflineModeChange = ::onOfflineModeChange)
            } else {
                isOfflineMode = false
                HomeDataCount.consumerAccountSettings(false, viewModel, currentUser, onOfflineModeChange = ::onOfflineModeChange)
            }
        }
        // When showActionButtons is true the carousel gets the fixed HIDDEN_ICON_ACTION_LIST;
        // otherwise newQuickActionMenu builds the list from the offline and KYC flags.
        if (viewModel.showActionButtons) {
            viewModel.loadHomeMenuData()
            binding.quickActionCarousel.isVisible = true
            binding.quickActionCarousel.loadQuickActionMenu(
                HIDDEN_ICON_ACTION_LIST,
                listener = ::onActionButtonClickListener,
                listener2 = ::onActionButtonClickListener,
                viewModel.showActionButtons
            )
        } else {
            newQuickActionMenu()
        }
    }

    /**
     * Offline and verified gives NONKYC_COMBINED_ITEMS followed by KYC_COMBINED_ITEMS; online and
     * verified gives KYC_COMBINED_ITEMS alone; unverified users get NONKYC_COMBINED_ITEMS offline
     * or NONKYCKYB_COMBINED_ITEMS online. Verified users also get one linked-accounts item
     * appended when canCreateLinkedAccount allows it, so online, verified and allowed yields the
     * KYC items plus one final entry.
     */
    private fun newQuickActionMenu(): BaseQuickActionMenu? {
        lateinit var items: MutableList<QuickActionMenuItem>
        if (isOfflineMode) {
            if (isUserKYCVerified) {
                // toMutableList makes a new list, so the addAll and add below leave
                // NONKYC_COMBINED_ITEMS and KYC_COMBINED_ITEMS unchanged.
                items = NONKYC_COMBINED_ITEMS.toMutableList()
                items.addAll(KYC_COMBINED_ITEMS)
                if (configRepository.canCreateLinkedAccount()) {
                    items.add(
                        QuickActionMenuItem(
                            iconResId = R.drawable.ic_link_mpesa,
                            titleResId = R.string.menu_manage_linked_accounts,
                            id = MenuIds.KYC,
                            clickListener = ::onActionButtonClickListener
                        )
                    )
                }
            } else {
                // In the unverified branches the shared list is assigned as it is and nothing is
                // appended to it.
                items = NONKYC_COMBINED_ITEMS
            }
        } else {
            if (isUserKYCVerified) {
                items = KYC_COMBINED_ITEMS.toMutableList()
                if (configRepository.canCreateLinkedAccount()) {
                    items.add(
                        QuickActionMenuItem(
                            iconResId = R.drawable.ic_link_mpesa,
                            titleResId = R.string.menu_manage_linked_accounts,
                            id = MenuIds.KYC,
                            clickListener = ::onActionButtonClickListener
                        )
                    )
                }
            } else {
                items = NONKYCKYB_COMBINED_ITEMS
            }
        }

        // The chosen items are copied into a new ArrayList before being handed to the carousel.
        val carouselList: List<QuickActionMenuItem?>? = ArrayList<QuickActionMenuItem?>(
            items
        )
        // Returns whatever the carousel returns; every caller in this fragment ignores the result.
        return binding.quickActionCarousel.loadQuickActionMenu(
            carouselList,
            ::onActionButtonClickListener, ::onActionButtonClickListener,
            viewModel.showActionButtons
        )
    }

    private fun initViews() {
        currentUser = configRepository.currentUser
        DebugUtils.dbgE(this, "isVerified12 $currentUser")
        currentUser?.let {
            DebugUtils.dbgE(this, "isVerified ${it.isKYCVerified}")
            isUserKYCVerified = it.isKYCVerified
            if (it.isKYCVerified) {

                isUserKYCVerified = true
            }

        }
        binding.quickActionCarousel.recyclerView.adapter = homeMenuAdapter
        viewModel.loadHomeMenuData()
    }


    /**
     * See more and see less flip showActionButtons and swap which of the two buttons is visible.
     */
    private fun initListeners() {
        DebugUtils.dbgE(this, "offline home fragment 3 ")
        binding.accountHelpAndSupport.setOnClickListener {
            supportNumberDelegate.showCallOptionDialog(requireContext())
        }

        // showActionButtons is set to false first because newQuickActionMenu passes that flag on
        // to the carousel.
        binding.seeMore.setOnClickListener {
            viewModel.showActionButtons = false
            newQuickActionMenu()
            binding.seeMore.isVisible = false
            binding.seeLess.isVisible = true
        }

        binding.seeLess.setOnClickListener {
            viewModel.showActionButtons = true
            binding.seeLess.isVisible = false
            binding.seeMore.isVisible = true
            // showActionButtons was just set to true, so only the first branch runs from this
            // handler.
            if (viewModel.showActionButtons) {
                viewModel.loadHomeMenuData()
                binding.quickActionCarousel.loadQuickActionMenu(
                    HIDDEN_ICON_ACTION_LIST,
                    listener = ::onActionButtonClickListener,
                    listener2 = ::onActionButtonClickListener,
                    viewModel.showActionButtons
                )
            } else {
                newQuickActionMenu()
            }

        }


        // Observed with the fragment itself as owner rather than viewLifecycleOwner; no observer
        // is added when the carousel exposes no pagination stream.
        binding.quickActionCarousel.onNativePaginationChanged?.observe(this) {
            binding.pageIndicator.position = it
        }

        // Menu sections, push-notification status and analytics events are each routed to one
        // handler below, scoped to the view lifecycle.
        viewModel.homeMenuItems.observe(viewLifecycleOwner, ::accountItems)
        viewModel.pushNotificationStatus.observe(viewLifecycleOwner, ::transactionsNotificationsState)

        viewModel.logsStream.observe(viewLifecycleOwner, ::onSendAnalyticsEvents)
    }

    /**
     * Hands the resource's data to whichever listener is registered for DEVICE_RESULT, stored
     * under DEVICE_RESULT_KEY.
     */
    private fun transactionsNotificationsState(it: Resource<PushNotificationsState>) {
        setFragmentResult(DEVICE_RESULT, bundleOf(DEVICE_RESULT_KEY to it.data))
    }

    /**
     * Each update submits the sections and sets homeMenuAdapter on menuRecycler again.
     */
    private fun accountItems(items: List<Section<HomeAccountItem>>) {
        homeMenuAdapter.submitList(items)
        binding.menuRecycler.adapter = homeMenuAdapter
    }

    /**
     * Delegates to the item's own navigateTo, giving it callbacks for opening permission settings
     * and store details.
     */
    private fun onItemClickListener(item: HomeAccountItem) {
        AppUtils.isInternetConnectedAPI().also {
            item.navigateTo(onGoToPermissionSetting = ::goToPermissionSetting, onLaunch = ::onLaunchStoreDetails)
        }

    }

    /**
     * Only the KYC deep link is handled: verified users go to the uploadable-documents screen in
     * this app, while everyone else, including a null currentUser, is sent to the external KYC
     * flow.
     */
    private fun navigateTo(action: HomeMenuDeepLinks) {
        if (action == HomeMenuDeepLinks.KYC) {
            if (currentUser?.isKYCVerified == true) {
                findNavController().navigate(HomeAccountFragmentDirections.toUploadableDocuments())
            } else {
                context?.launchApplication(AppPackages.MPESA, (HandlerIntents.MPESA_KYC))

            }
        }
    }

    /**
     * Opens store details only when the user may create a store; otherwise it falls back to the
     * same external KYC flow as navigateTo.
     */
    private fun onLaunchStoreDetails(store: StoreUtils.Store) {
        if (currentUser?.canCreateStore() == true) {
            findNavController().navigate(HomeAccountFragmentDirections.actionHomeNavAccountToStoreFragmentNavigation(store))
        } else {
            context?.launchApplication(AppPackages.MPESA, (HandlerIntents.MPESA_KYC))
        }
    }

    fun onChangeProfilePicture(entrypoint: ChangeProfilePicture) = TODO("Implement user profile picture change")

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    /**
     * Callback given to HomeDataCount.consumerAccountSettings; stores the flag and rebuilds the
     * carousel from it, whatever showActionButtons currently holds.
     */
    private fun onOfflineModeChange(isOffline: Boolean) {
        isOfflineMode = isOffline
        newQuickActionMenu()
    }

    /**
     * Passed to item navigation as the permission-settings callback and opens the global links
     * notification dialog.
     */
    private fun goToPermissionSetting() {
        findNavController().navigate((NavGraphHomeDirections.actionGlobalLinksNotificationDialog()))
    }

    /**
     * Three overloads share this name: this one follows a menu item's deep link, the next adapts
     * the carousel's click signature, and the private one dispatches on the section id.
     */
    fun onActionButtonClickListener(action: HomeAccountItem) {
        navigateTo(action.deepLinks)
    }

    internal fun onActionButtonClickListener(
        action: QuickActionSection,
        animateView: View,
        labelLineCount: Int
    ) {
        onActionButtonClickListener(action.id)
    }

    /**
     * Most ids open a matching screen of an external application through launchApplication, with
     * DEPOSITPESA mapped to HandlerIntents.DEPOSITCARD; ACTIVITIES navigates within this app. The
     * null-safe calls on context and view do nothing once the fragment is detached or its view is
     * gone.
     */
    private fun onActionButtonClickListener(action: QuickActionSectionId) {
        when (action) {
            SEND_MONEY -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.SEND_MONEY)
            BUY_AIRTIME -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.BUY_AIRTIME)
            WITHDRAW_CASH -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.WITHDRAW_CASH)
            GOODS_SERVICE -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.GOODS_SERVICE)
            PAY_BILL -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.PAY_BILL)
            FAMILIZE -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.FAMILIZE)
            FULIZA -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.FULIZA)
            BUY_BUNDLES -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.BUY_BUNDLES)
            DEPOSITPESA -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.DEPOSITCARD)
            RETAKES -> context?.launchApplication(AppPackages.MPESA, HandlerIntents.RETAKES)

            ACTIVITIES -> {
                view?.findNavController()?.navigate(HomeFragmentDirections.toMpesaTransactions())
            }
            MANAGE_LINKED_ACCOUNTS -> {
                	context?.launchApplication(AppPackages.MPESA, HandlerIntents.KYC)
            }

            NONE -> {
                // do nothing. should not happen !
            }
        }
    }

    /**
     * Switch toggles from the menu adapter are accepted and ignored.
     */
    private fun onSwitchListener(item: HomeAccountItem, enabled: Boolean) = Unit

    /**
     * Resolves the tracker from Koin on each event and forwards the event name and its extra data.
     */
    private fun onSendAnalyticsEvents(event: AnalyticsEvent) {
        get<AnalyticsTracker>().trackEvent(event.eventName, event.extraEventData)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


}

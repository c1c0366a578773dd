/*
 * Builds the organisation home screen: a swipeable account balance pager, quick actions, a
 * transaction list, an optional chart and the buttons in the top bar. All wiring happens in
 * onViewCreated, which sets up views, attaches click listeners and subscribes to LiveData from the
 * activity-scoped transactions view model, the fragment-scoped quick actions view model and
 * injected view models. Swiping the pager sends the selected account type to the transactions view
 * model, and balance updates or hide toggles are stamped onto every balance item before the pager
 * redraws. Errors from the chart and transactions sources are merged into one stream that
 * errorObserver shows.
 */
package com.dortatra.mpesa.orgcore.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.itemdecoration.GridSpacingItemDecoration
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.customviews.PartialVisiblePageTransform
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toPx
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import org.koin.android.ext.android.inject
import java.util.Date

class OrgCoreHomeFragment : Fragment(), ITransactionAssignment, IDynamicChart , IToastEvent,
    BalanceClickListener {

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for this class gets
     * the same instance; lazy because requireActivity() only works once the fragment is attached.
     */
    private val transactionsInfoViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
        ).get(OrgTransactionsInfoViewModel::class.java)
    }
    private val orgAppStorage by inject<OrgAppStorage>()
    /**
     * Kept as one instance so the merged error stream built in onViewCreated registers a single
     * observer that forwards each message to displayErrorIfExists.
     */
    private val errorObserver by lazy {
        Observer<String> { displayErrorIfExists(it) }
    }
    private val chartViewModel by inject<TransactionsChartViewModel>()

    /**
     * Scoped to this fragment and built with NewInstanceFactory, which needs WalletViewModel to
     * have a no-argument constructor.
     */
    private val quickActionsViewModel by lazy {
        ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()

        ).get(WalletViewModel::class.java)
    }

    companion object {
        fun newInstance() = OrgCoreHomeFragment()
    }

    private val homeViewModel by inject<HomeViewModel>()
    private val binding by byView<FragmentHomeBinding>()
    private var boldTypeface: Typeface? = null
    private var contentView: View? = null
    private var balanceTooltip: TooltipBalloon? = null
    private val navigatorParams by inject<NavigatorParams>()

    /**
     * Assigned while the pager is configured in onViewCreated; onPageSelected, the eye button and
     * the timestamp observer read it, so they must not run before that assignment.
     */
    private lateinit var accountBalancesAdapter: BalanceAdapter

    private lateinit var announcementsAdapter: AnnouncementsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyScreenAnalytics(AnalyticsScreen.Home())
        bindCallbacks()
        initViews()

        // Only after this block has run are accountBalancesAdapter and the page callback available
        // to the observers set up further down.
        binding.accountBalancePager.apply {
            adapter = BalanceAdapter.createHomeBalanceAdapter(
                orgAppStorage.getDisplayCurrency(),
                this@OrgCoreHomeFragment
            ).also {
                accountBalancesAdapter = it
            }
            // Keeps one page on each side of the current one laid out.
            offscreenPageLimit = 1

            val shadowStart =
                resources.getDimension(R.dimen.statistics_dashboard_filter_overlap)

            setPageTransformer(
                PartialVisiblePageTransform(
                    shadowStart, 0.3f
                ) { }
            )
            addItemDecoration(
                GridSpacingItemDecoration(
                    requireContext(),
                    R.dimen.statistics_dashboard_filter_overlap
                )
            )

            // Runs every time the user drags or settles the pager, in addition to each page
            // selection.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Nested scrolling of the motion layout is only enabled while the pager is dragged
                    ViewCompat.setNestedScrollingEnabled(
                        binding.motionLayout,
                        state == ViewPager2.SCROLL_STATE_DRAGGING
                    )
                }

                // position indexes the adapter's current list, so the list must still hold that
                // index when the callback fires; the selected account type then drives the
                // transaction list, the type label and the shown balance.
                override fun onPageSelected(position: Int) {

                    val balance = accountBalancesAdapter.currentList[position]

                    balance.let {
                        L.v("onPageSelected $balance")
                        transactionsInfoViewModel.onAccountTypeChanged(it.accountType)
                        binding.accountBalanceType.setText(it.accountTypeRes)
                        showBalance(it.balance)
                    }
                }
            })
        }

        observeAccountChange()
        setCurrentTabActive()
        observeScreenShown()
        setupStatementHeader()

        if (orgAppStorage.showAccountInCircularPicture()) {
            setupAnnouncements()
        }

        // Merges error messages into one LiveData: chart errors join only when the chart is
        // enabled, transaction errors always; whichever source emitted last supplies the value
        // handed to errorObserver.
        MediatorLiveData<String>().apply {
            if (homeViewModel.isChartEnabled()) {
                addSource(chartViewModel.errorState,
                    Observer<String?> {
                        value = it
                    })
            }
            addSource(transactionsInfoViewModel.errorType,
                Observer<String?> {
                    value = it
                })

            this@OrgCoreHomeFragment.observe(this, errorObserver)
        }

        binding.searchButton.setSingleClickListener {
            findNavController().navigateToOrgTransactionSearch()
        }
        binding.notificationsButton.setSingleClickListener {
            findNavController().navigate(
                R.id.networkNotificationsViewAllFragment,
                bundleOf(AnalyticsConstants.LOCATION to AnalyticsConstants.HOME)
            )
        }
        binding.scanButton.setSingleClickListener {
            findNavController().navigateToScanToPayCamera()
        }
        // The scan button is shown only when the QR code feature is on, and my spend below only
        // when that feature is enabled; in both cases the view is removed from layout, not just
        // hidden.
        binding.scanButton.visibility = if (orgAppStorage.hasQrCodeFeature()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.mySpendButton.setSingleClickListener {
            findNavController().navigateToPersonalSavings()
        }
        binding.mySpendButton.visibility = if (orgAppStorage.isMySpendEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Both the chevron and the type picker open the same accounts bottom sheet, passing
        // whether account selection is allowed.
        binding.accountTypesChevron.setSingleClickListener {
            showAccountsBottomSheet(orgAppStorage.isAccountSelectionEnabled())
        }
        binding.accountBalanceTypePicker.setSingleClickListener {
            showAccountsBottomSheet(orgAppStorage.isAccountSelectionEnabled())
        }

        binding.quickActions.setOnActionClickListener(object : OnActionClickListener {
            override fun onActionClicked(action: QuickActionSection, actionView: View, labelLineCount: Int) {
                // Enabled actions with sub actions open a bottom sheet instead of running directly
                if (action.action.state != QuickActionState.GREYED_OUT && action.subActions.isNotEmpty()) {
                    showQuickActionsBottomSheet(action)
                    return
                }
                // Reached for actions with no sub actions and for greyed-out actions even when
                // they have sub actions.
                onQuickActionSelected(action.action)
            }
        })

        initActionsRecyclerView()

        setTransactionListAdapter()

        setTopbarUser()

        transactionsInfoViewModel.initTransactions(homeViewModel.defaultTransactionDirection)

        if (!orgAppStorage.isHomeBalanceEnabled()) {
            binding.accountBalance.typeface = boldTypeface
        }


        // The content description prefixes the name with a greeting for screen readers, while the
        // visible text shows the name alone.
        accountsViewModel.accountName.observe(viewLifecycleOwner) { name ->
            val headLine = name
            binding.accountName.text = headLine


            binding.accountName.contentDescription =
                "${ViewUtils.getGreeting(binding.root.context)} $name"
        }

        observe(
            accountsViewModel.accountBalanceList,
            ::updateAccountBalances
        )
        observe(
            accountsViewModel.accountWalletsList,
            Observer { setupAccountWallets(it) }
        )
        observe(accountsViewModel.refreshing, ::updateRefreshingState)
        nonNullObserve(
            accountsViewModel.balanceHiddenLiveData,
            ::onBalanceHiddenChanged
        )
        nonNullObserve(homeViewModel.showHideBalanceTooltip, ::showHideBalanceTooltip)
        nonNullObserve(homeViewModel.showMultipleAccountGuide, ::showMultipleAccountGuide)
        nonNullObserve(homeViewModel.showHideMySpendTooltip, ::showMySpendTooltip)
        nonNullObserve(homeViewModel.swipeState, ::setSwipeState)

        nonNullObserve(homeViewModel.offlineMode, ::offlineMode)
        nonNullObserve(accountsViewModel.offlineModeBalanceRefreshedToast) {
            showToast(it)
        }

        binding.accountBalance.setDependentView(binding.eyeButton)
        binding.accountBalanceType.setDependentView(binding.accountTypesChevron)

        // After toggling, only the pager's current page is redrawn, and the moment of the change
        // is stored in milliseconds since the epoch.
        binding.eyeButton.setOnClickListener {
            accountsViewModel.toggleBalanceHidden()
            postAnalytics(homeViewModel.isBalanceHidden().toEvent())
            accountBalancesAdapter.notifyItemChanged(
                binding.accountBalancePager.currentItem
            )
            homeViewModel.balanceVisibilityTimestamp = Date().time
        }


        binding.accountBalance.setOnClickListener {
            // The statement sheet opens only while neither the type picker nor the eye button
            // holds focus.
            if (!binding.accountBalanceTypePicker.hasFocus() && !binding.eyeButton.hasFocus()) {
                openBottomSheet(
                    getString(R.string.accountBalance_headerTitle),
                    getString(R.string.get_statement_bs_dialogTitle),
                    DashboardSections.getStatement,
                )
            }
        }

        nonNullObserve(quickActionsViewModel.quickActions, { quickActions ->
            binding.quickActions.setItems(quickActions)
        })

        nonNullObserve(
            transactionsInfoViewModel.openTransactionDetails,
            ::onOpenTransactionDetails
        )

        // Each balance update timestamp triggers a reload of all accounts for that timestamp.
        nonNullObserve(homeViewModel.isBalanceUpdated()) { timeStamp ->
            L.v("isBalanceUpdated:here$timeStamp")
            accountsViewModel.loadAllAccounts(timeStamp)
        }

        // Either a balance update or a change of the hidden flag stamps every balance item with
        // the latest string, and the flag arrives as its text form "true" or "false". The whole
        // list is then redrawn, not just the current page.
        MediatorLiveData<String>().apply {
            addSource(
                homeViewModel.isBalanceUpdated(),
                Observer<String> {
                    this.value = it
                })
            addSource(accountsViewModel.balanceHiddenLiveData,
                Observer<Boolean> {
                    this.value = it.toString()
                })
            nonNullObserve(this) { timeStamp ->
                accountBalancesAdapter.currentList?.let {
                    it.forEach { accountBalance ->
                        accountBalance.timeStamp = timeStamp
                    }
                    accountBalancesAdapter.notifyDataSetChanged()
                }
            }
        }

        transactionsInfoViewModel.transactions.observe(viewLifecycleOwner) {
            onTransactionsFetched(it)
        }

        transactionsInfoViewModel.loadingState.observe(viewLifecycleOwner) {
            updateListViewLoadState(it)
        }

        // Chart setup and observers are registered only when the chart is enabled, matching the
        // conditional error source above.
        if (homeViewModel.isChartEnabled()) {
            chartViewModel.init()
            lineChart.setNoDataText(getStringRes(R.string.homeScreen_chart_noData))

            chartViewModel.chartData.observe(viewLifecycleOwner) {
                onChartDataReceived(it)
            }

            chartViewModel.selectedX.observe(viewLifecycleOwner) {
                onSelectedXChanged(it)
            }
        }

        binding.swipeRefreshLayout.setColorSchemeResources(getAttributeId(R.attr.pullToRefreshColor))
        // The spinner's resting position is 48 converted to pixels for this device's density;
        // false means it does not scale.
        binding.swipeRefreshLayout.setProgressViewEndTarget(false, 48.toPx(requireContext()).toInt())
        // Returning true here stops pull-to-refresh from starting; that happens only while the
        // statistics card is visible and its holder can still scroll up, where -1 means upward. A
        // null holder counts as unable to scroll.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
            binding.statisticsHolderCard.visibility == View.VISIBLE &&
                binding.statisticsHolder?.canScrollVertically(-1) == true
        }

        // A pull-to-refresh reloads the home data through refreshLoadableHomeData.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshLoadableHomeData()
        }
    }
}

/*
 * Runs the organisation home screen: a scrollable line chart of aggregated transactions, a
 * sectioned transactions list under a MotionLayout header that collapses and expands,
 * pull-to-refresh, and a wallet selector. onViewCreated obtains the view models, builds the chart
 * and its touch and selection handling, then observers() subscribes to LiveData and to the chart
 * view model's flows. The transactions and loading-state observers both drive setLoadingIndicator
 * and updateSwipeAndLoading, so the spinner and full loading state follow whichever of them fired
 * last. The HomeProcess trace starts in onViewCreated and is stopped by the transactions observer.
 */
package com.dortatra.mpesa.orgcore.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.commons.Wallet
import com.obsarix.commons.WalletHelper
import com.obsarix.home.model.StatementsLoadingType
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import com.dortatra.mpesa.orgcore.repository.AggregatedTransactionsRepository
import kotlinx.coroutines.launch

/**
 * Home fragment that also serves as the chart, toast, transaction-assignment and balance-click
 * callback target for the interfaces it implements.
 */
class OrgCoreHomeFragment :
    Fragment(R.layout.fragment_home),
    IDynamicChart,
    IToastEvent,
    ITransactionAssignment,
    BalanceClickListener {

    private var tooltip: TooltipBalloon? = null
    private var anchorView: View? = null
    /**
     * Reads ctx, so it must not be touched before onViewCreated assigns ctx; doing so throws for
     * the uninitialised lateinit.
     */
    private val lineColor: Int by lazy {
        ctx.getColor(com.dortatra.mpesa.orgcore.R.color.global_accent)
    }

    private var typeface: Typeface? = null

    /**
     * Also depends on ctx being assigned; evaluated once, on first access.
     */
    private val pinnedData: List<PinnableWidgetItem?>? by lazy {
        WidgetProvider(ctx).pinnedWidgetsData
    }

    /**
     * Created in onViewCreated before observers() runs, because the chart observers dereference
     * it.
     */
    private lateinit var chart: CustomLineChart
    /**
     * orgHomeViewModel and transactionsInfoViewModel are scoped to OrgCoreActivity and shared with
     * it; the other view models are scoped to this fragment.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var aggregatedTransactionsViewModel: TransactionsChartViewModel
    private lateinit var orgHomeViewModel: OrgHomeViewModel
    private lateinit var transactionsInfoViewModel: OrgTransactionsInfoViewModel
    private lateinit var announcementsViewModel: AnnouncementsViewModel
    private lateinit var ctx: Context

    /**
     * Consumed by transactionsObserver: the list scrolls to the selected day once, when a delivery
     * arrives that is not a load-more, and the flag is then cleared.
     */
    private var shouldScrollToSelectedDay = false
    private var announcementsAdapter: AnnouncementsAdapter? = null
    private lateinit var transactionsAdapter: HomeTransactionsAdapter
    private var balanceAdapter: BalanceAdapter? = null
    private var toastEvents: IHomeToastEvents? = null
    /**
     * Null deliveries are ignored entirely; an empty list still re-enables swipe and updates
     * loading state but keeps the loading indicator as it was.
     */
    private val transactionsObserver = Observer<List<Section<TransactionInfo>>?> {
        if (it != null) {
            // Turns swipe back on, since loadingStateObserver disables it during a full load.
            binding.swipeRefreshLayout.isEnabled = true
            if (it.isNotEmpty()) {
                setLoadingIndicator(false)
            }
            val loadingState = transactionsInfoViewModel.loadingState.value
            // With no loading state yet, treats the screen as not loading.
            val shouldLoad = loadingState?.shouldLoad ?: false
            updateSwipeAndLoading(
                false,
                shouldLoad,
                it.isNotEmpty()
            )
            // runDiff passes its current value for this delivery and is left true, so every later
            // delivery is diffed.
            transactionsAdapter.setData(
                it,
                transactionsInfoViewModel.runDiff.getAndSet(true)
            )

            // Re-measures the MotionLayout so the header transition accounts for the new list
            // content.
            if (orgHomeViewModel.isMotionLayoutEnabled) {
                binding.motionLayout.requestLayout()
            }
            // Deferred until after the list lays out; skipped if the fragment is no longer
            // resumed. Emptiness is re-read from LiveData then, and a null value counts as
            // non-empty.
            binding.transactionsList.post {
                if (isResumed) {
                    updateSwipeAndLoading(
                        false,
                        false,
                        transactionsInfoViewModel.transactions.value?.isNotEmpty() ?: true
                    )
                }
            }
            // Load-more deliveries never trigger the jump, so paging does not yank the user back
            // to the selected day.
            if (!transactionsInfoViewModel.isLoadingMore && shouldScrollToSelectedDay) {
                val position =
                    transactionsAdapter.getPositionOfData(transactionsAdapter.selectedDay)
                (binding.transactionsList.layoutManager as? StaggeredGridLayoutManager)?.let { manager ->
                    manager.scrollToPositionWithOffset(
                        position,
                        0
                    )
                }
                // Cleared even when the layout manager is not a StaggeredGridLayoutManager and no
                // scroll happened.
                shouldScrollToSelectedDay = false
            }
            // stop the process trace once transactions are shown or nothing is being loaded.
            // load more is not included in stopping the process trace because this makes the time of
            // stop event to be too much and difficult to quantify.
            if (it.isNotEmpty() || !shouldLoad) {
                // Stops the trace when, for example, 12 items arrive, or when an empty list
                // arrives with shouldLoad false.
                Trace.stopEvent(TraceEvent.HomeProcess())
            }
        }
    }
    private val binding by FragmentViewBindingDelegate(FragmentHomeBinding::bind)

    /**
     * Chooses between a pull-to-refresh style load and a full-screen load. Example:
     * shouldShowSwipeRefresh true, shouldLoad false leaves the spinner untouched but still calls
     * refreshData and hides the indicator; shouldShowSwipeRefresh false, shouldLoad true disables
     * swipe and shows the indicator.
     */
    private val loadingStateObserver = Observer<StatementsLoadingType?> {
        it?.let {
            if (it.shouldShowSwipeRefresh) {
                L.d("Should do swipe refresh, not full loading, shouldLoad=${it.shouldLoad}")
                if (it.shouldLoad) {
                    binding.swipeRefreshLayout.isRefreshing = true
                }

                refreshData()
                setLoadingIndicator(false)
            } else {
                L.d("Should do full loading, shouldLoad=${it.shouldLoad}")
                if (it.shouldLoad) {
                    binding.swipeRefreshLayout.isEnabled = false
                    setLoadingIndicator(true)
                } else {
                    binding.swipeRefreshLayout.isEnabled = true
                    setLoadingIndicator(false)
                }
            }


            // A null transactions value is passed as non-empty.
            updateSwipeAndLoading(
                it.shouldShowSwipeRefresh,
                it.shouldLoad,
                transactionsInfoViewModel.transactions.value?.isNotEmpty() ?: true
            )
        }
    }
    /**
     * Each emission replaces the whole chart data; min and max visible range both 7 fixes the
     * window at exactly 7 x-axis units.
     */
    private val chartObserver = Observer<Pair<LineData, AggregatedTransactionsRepository.LoadType?>> {
        chart.data = it.first
        chart.setVisibleXRange(7f, 7f)
        chart.animateY(150, Easing.Linear)
        chart.notifyDataSetChanged()
        chart.postInvalidate()
        chart.enableScroll()
        chart.isDragXEnabled = true

        // Load-more stays enabled for every load type except LOAD_MORE_FROM_SELECT_DAY, including
        // a null type.
        setLoadMoreEnabled(it.second != AggregatedTransactionsRepository.LoadType.LOAD_MORE_FROM_SELECT_DAY)
        updateAxisY(chart)
    }

    /**
     * Skips work when the first current highlight already sits at the target x, so repeated
     * emissions do not re-animate.
     */
    private val moveToHighlightObserver = Observer<TransactionsChartViewModel.MoveToAction> {
        if (chart.highlighted?.firstOrNull()?.x != it.xValue) {
            try {
                // Highlights data set 0 without calling listeners, so onValueSelected and
                // loadSelectedDayEntry are not re-entered.
                chart.highlightValue(it.xValue, 0, false)
                if (it.animate) {
                    chart.centerViewToAnimated(
                        it.xValue,
                        0f,
                        YAxis.AxisDependency.LEFT,
                        250
                    )
                    // Waits 500 ms, longer than the 250 ms centring animation, so the Y axis is
                    // recalculated for the final viewport.
                    chart.postDelayed({
                        updateAxisY(chart)
                    }, 500)
                } else {
                    chart.centerViewTo(it.xValue, 0f, YAxis.AxisDependency.LEFT)
                    // Posted so the axis update runs after the immediate re-centre has been
                    // applied.
                    chart.post {
                        updateAxisY(chart)
                    }
                }
            } catch (e: Exception) {
                // Failures are logged and dropped; the chart keeps its previous highlight.
                L.e("Error updating highlightValue", e)
            }
        }
    }

    //re-update AxisY when a new selection has been made as this
    //will delete any unsaved state details e.g labels
    private val refreshAxisObserver: Observer<Unit?> = object : Observer<Unit?> {
        override fun onChanged(t: Unit?) {
            updateAxisY(chart)
        }
    }

    private val refreshObserver: Observer<Boolean> = object : Observer<Boolean> {
        // Ignored unless resumed; reloads through the same onConnected path as a pull-to-refresh.
        override fun onChanged(t: Boolean?) {
            if (isResumed) {
                onConnected()
            }
        }
    }

    private val walletsObserver: Observer<List<Wallet>?> = object : Observer<List<Wallet>?> {
        override fun onChanged(wallets: List<Wallet>?) {
            // Null or empty lists leave the wallet views in their previous state.
            if(!wallets.isNullOrEmpty())
                updateWallets(wallets)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before any binding access below.
        createBinding()

        Trace.stopEvent(TraceEvent.LaunchOrgModule())

        // The window background is replaced only when the fragment is both added and resumed at
        // this moment.
        if (isAdded && isResumed) {
            requireActivity().window.setBackgroundDrawable(
                Drawable.createFromXml(
                    resources,
                    resources.getXml(com.dortatra.mpesa.orgcore.R.drawable.back)
                )
            )
        }
        // Paired with the stop in transactionsObserver.
        Trace.startEvent(TraceEvent.HomeProcess())
        // Assigned before the lazies and the factories below use it.
        ctx = requireContext()

        // Activity scope means the same instance is returned on recreation of this fragment while
        // the activity lives.
        orgHomeViewModel =
            ViewModelProvider(
                (requireActivity() as OrgCoreActivity),
                OrgCoreActivity.OrgCoreViewModelFactory(
                    (requireActivity() as OrgCoreActivity).applicationContext
                )
            ).get(OrgHomeViewModel::class.java)

        homeViewModel = ViewModelProvider(
            this,
            OrgCoreActivity.OrgCoreViewModelFactory(ctx.applicationContext)
        ).get(
            HomeViewModel::class.java
        )
        aggregatedTransactionsViewModel = ViewModelProvider(
            this,
            OrgCoreActivity.OrgCoreViewModelFactory(ctx.applicationContext)
        ).get(
            TransactionsChartViewModel::class.java
        )
        transactionsInfoViewModel = ViewModelProvider(
            (requireActivity() as OrgCoreActivity),
            OrgCoreActivity.OrgCoreViewModelFactory(
                (requireActivity() as OrgCoreActivity).applicationContext
            )
        )
            .get(
                OrgTransactionsInfoViewModel::class.java
            )

        // Registered ahead of observers(); transactionsObserver does not use chart, so it is safe
        // before the chart exists.
        transactionsInfoViewModel.transactions.observe(
            viewLifecycleOwner,
            transactionsObserver
        )

        announcementsViewModel =
            ViewModelProvider(
                this,
                OrgCoreActivity.OrgCoreViewModelFactory(ctx.applicationContext)
            ).get(
                AnnouncementsViewModel::class.java
            )


        chart = CustomLineChart(ctx)
        updateHomeBannerRenderer()
        setupTabsCarousel()

        binding.chartFrame.addView(chart)
        // On ACTION_DOWN the frame clears the chart selection and consumes the event, so it also
        // receives the rest of that gesture; other actions fall through.
        binding.chartFrame.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                //return when you press because you don't want deselect
                //if u press up before word is selected u will not be able to deselect
                deselect()
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        chart.apply {
            chart.selectionListener = object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // A null entry or null highlight ends here without loading anything.
                    val selectedEntry = e ?: return
                    h?.let {
                        // Tap-to-scroll is switched off before the selected day is loaded.
                        chart.setTapToScroll(isEnabled = false)
                        loadSelectedDayEntry(selectedEntry, h)
                    }
                }

                override fun onNothingSelected() {
                    deselect()
                }
            }
            assignChart(this)
        }


        // Called after chart creation since the flow collectors act on chart.
        observers()

        // Swipe to refresh only starts when the header is fully expanded and the list is not scrolled
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, child ->
            val transactionsList = child?.findViewById<RecyclerView>(R.id.transactionsList)
            val isInTouchMode = transactionsList?.isInTouchMode == true
            val canScrollUp = transactionsList?.canScrollVertically(-1) == true
            if (child is MotionLayout) {
                if (child.progress > 0.1f) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                child.progress > 0f || (isInTouchMode && canScrollUp)
            } else {
                true
            }
        }
        // Pull-to-refresh and refreshObserver share onConnected.
        binding.swipeRefreshLayout.setOnRefreshListener {
            onConnected()
        }

        getTransactions("", "")
        // Requests the balance of whatever account homeViewModel reports as current.
        homeViewModel.getBalance(homeViewModel.getCurrentAccount())

        // Every callback clears the refresh spinner so it never stays visible while the header
        // animates.
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                // On reaching expanded, swaps in the collapse scene, calls transitionToEnd and
                // forces a redraw and relayout; the header content is shown only if the header
                // sits at the top.
                if (p1 == R.id.expanded) {
                    binding.motionLayout.loadLayoutDescription(R.xml.home_collapse_motion_scene)
                    binding.motionLayout.transitionToEnd()
                    binding.motionLayout.invalidate()
                    binding.motionLayout.requestLayout()
                    if (binding.headerLayout.top == 0) {
                        binding.headerLayout.showAll()
                    }
                } else if (p1 == R.id.collapsed) {
                    binding.motionLayout.loadLayoutDescription(R.xml.home_expand_motion_scene)
                    binding.motionLayout.transitionToEnd()
                    binding.motionLayout.invalidate()
                    binding.motionLayout.requestLayout()
                    binding.scrollView.show()
                } else {
                    // Any other end state defers the expand-scene swap until
                    // showHeaderTextIfRequired invokes its callback.
                    binding.scrollView.showHeaderTextIfRequired {
                        binding.motionLayout.loadLayoutDescription(R.xml.home_expand_motion_scene)
                        binding.motionLayout.transitionToEnd()
                        binding.motionLayout.invalidate()
                        binding.motionLayout.requestLayout()
                        if (binding.headerLayout.top == 0) {
                            binding.headerLayout.showAll()
                        }
                        binding.scrollView.show()
                    }
                }
            }

            override fun onTransitionTrigger(
                p0: MotionLayout?,
                p1: Int,
                p2: Boolean,
                p3: Float
            ) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })
    }

    /**
     * Flow collection runs in uiScope coroutines and forwards each value to the matching Observer
     * instance by calling onChanged directly.
     */
    private fun observers() {
        transactionsInfoViewModel.loadingState.observe(
            viewLifecycleOwner,
            loadingStateObserver
        )
        homeViewModel.refreshHome.observe(viewLifecycleOwner, refreshObserver)
        uiScope().launch {
            aggregatedTransactionsViewModel.chartData.collect { chartObserver.onChanged(it) }
        }
        uiScope().launch {
            aggregatedTransactionsViewModel.moveToAndHighlight.collect {
                moveToHighlightObserver.onChanged(it)
            }
        }
        uiScope().launch {
            aggregatedTransactionsViewModel.chartAxisUpdateTrigger.collect {
                refreshAxisObserver.onChanged(it)
            }
        }

        homeViewModel.refreshHome.observe(viewLifecycleOwner, refreshObserver)
        // Wallets are requested before observing; LiveData delivers the latest value to the new
        // observer, so an early result is not lost.
        homeViewModel.getWallets()
        homeViewModel.wallets.observe(viewLifecycleOwner, walletsObserver)
    }

    private fun updateWallets(wallets: List<Wallet>) {
        // Options are built from the full list before the selected wallet is looked up.
        val walletOptions = WalletHelper.getWalletOptions(wallets, requireContext())
        // With no wallet marked selected, returns before any view is made visible or given a
        // listener.
        val selectedWallet = wallets.firstOrNull { it.isSelected } ?: return
        val walletLayout = walletBinding
        walletLayout.walletText.visibility = View.VISIBLE
        walletLayout.walletCurrencyImage.visibility = View.VISIBLE
        walletLayout.walletLayoutChevron.visibility = View.VISIBLE
        showSelectedWallet(walletLayout, selectedWallet)
        // The text and the chevron open the same options list with the same wallets.
        walletLayout.walletText.setSingleClickListener {
            showWalletOptions(walletLayout, walletOptions, wallets)
        }
        walletLayout.walletLayoutChevron.setSingleClickListener {
            showWalletOptions(walletLayout, walletOptions, wallets)
        }
    }

}

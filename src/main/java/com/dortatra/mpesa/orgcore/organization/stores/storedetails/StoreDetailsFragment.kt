/*
 * Shows one store's header, status and type badges, a swipeable balance pager, a transaction line
 * chart with a money-in/money-out filter, and a row of quick actions. Data comes from two view
 * models: the shared StoreDetailsViewModel (store info, balances, loading, chart triggers, errors)
 * and the fragment-scoped StoreChartViewModel (chart data, selected x, chart loading, errors).
 * Their LiveData are wired to render methods in onViewCreated. setupViews must run first because
 * it creates balanceAdapter and calls chartViewModel.init. The pull-to-refresh indicator is
 * cleared only once neither store loading nor chart loading is still pending, and both view models
 * send errors to one shared handler.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.TransactionDirection
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.itemdecoration.GridSpacingItemDecoration
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.charts.CustomLineChartRenderer
import com.obsarix.shared.charts.CustomMarkerView
import com.obsarix.shared.charts.CustomXAxisRenderer
import com.obsarix.shared.customviews.PartialVisiblePageTransform
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toPx
import com.obsarix.shared.extensions.todo
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.organization.StoreHierarchyModel
import com.dortatra.mpesa.commons.model.organization.StoreStatus
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.databinding.FragmentStoreDetailsBinding
import com.dortatra.mpesa.orgcore.home.IDynamicChart
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsViewModel
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 *  A fragment containing the details of a store along with a balance list and transactions chart.
 */
open class StoreDetailsFragment : Fragment(R.layout.fragment_store_details), IDynamicChart {

    /**
     * Created in setupViews; onBalanceReceived dereferences it, so the balanceList observer must
     * be registered after setupViews has run.
     */
    private lateinit var balanceAdapter: BalanceAdapter

    /**
     * Scoped to this fragment and built with two resolved colors; requireContext is only evaluated
     * on first access, which happens in setupViews.
     */
    private val chartViewModel: StoreChartViewModel by viewModel {
        parametersOf(
            ContextCompat.getColor(requireContext(), R.color.cool_green),
            ContextCompat.getColor(requireContext(), R.color.deep_sky_blue)
        )
    }

    /**
     * Shared with the host activity's scope; open so a subclass can supply a different instance.
     */
    protected open val viewModel: StoreDetailsViewModel by sharedViewModel()

    /**
     * Resolved lazily on first use in onViewCreated; it receives the activity and routes every
     * error state back into onErrorStateReceiver.
     */
    private val errorHandlingObserver: CommonErrorHandlingObserver by inject {
        parametersOf(requireActivity(), ::onErrorStateReceiver, null)
    }

    private val binding: FragmentStoreDetailsBinding by viewBinding(FragmentStoreDetailsBinding::bind)
    /**
     * Part of IDynamicChart; starts as NaN like the maximum below.
     */
    override var previousMinValueY: Float = Float.NaN

    /*Starting values for axisY, used for dynamic chart rendering*/
    override var previousMaxValueY: Float = Float.NaN

    /**
     * Read with the same key that newInstance writes; a missing parcelable falls back to a default
     * StoreDetailsData, but requireArguments throws if the fragment has no arguments bundle at
     * all.
     */
    private val storeDetailsData: StoreDetailsData by lazy {
        requireArguments().getParcelable<StoreDetailsData>("store_details_card_data") ?: StoreDetailsData()
    }
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the started state.
     */
    private val rollUpActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResultReceived)

    /**
     * Handles results of the roll-up screen launched from quick action 1.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        when (result.resultCode) {
            // Either RESULT_OK or result code 2 triggers a full refresh; any other code, such as a
            // cancel, leaves the shown data untouched.
            Activity.RESULT_OK, 2 -> viewModel.onRefresh()
        }
    }

    /**
     * Called when the store details screen is opened. We then set up the screen and observe the viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyScreenAnalytics(requireActivity(), AnalyticsScreen.Stores.Details)
        // Runs before any observer so the adapter exists and the chart model is initialised before
        // LiveData can deliver values.
        setupViews()
        // Uses observe rather than nonNullObserve because onStoreInfoChanged accepts null and
        // ignores it.
        observe(viewModel.storeInfo, ::onStoreInfoChanged)
        nonNullObserve(viewModel.balanceList, ::onBalanceReceived)
        nonNullObserve(viewModel.updateChart, ::updateChartInfo)
        nonNullObserve(viewModel.showChart, ::showChartView)
        nonNullObserve(viewModel.showLoading) { onStoreInfoLoadingStateChanged(it) }
        nonNullObserve(chartViewModel.chartData, ::onChartDataUpdate)
        nonNullObserve(chartViewModel.selectedX, ::onSelectedDxUpdate)
        // Combined loading state of the store info and the chart
        val isLoadingMediator = MediatorLiveData<Boolean>()
        // Chart loading is combined with the last store loading value, e.g. chart emits false
        // while showLoading is true, giving true.
        isLoadingMediator.addSource(chartViewModel.loadingState) { isChartLoading ->
            if (isChartLoading != null) {
                isLoadingMediator.value = isChartLoading || viewModel.showLoading.value == true
            }
        }
        // Reads chart loading through chartViewModel.isLoading instead of loadingState's current
        // value.
        isLoadingMediator.addSource(viewModel.showLoading) { isLoading ->
            if (isLoading != null) {
                isLoadingMediator.value = isLoading || chartViewModel.isLoading
            }
        }
        // The combined value itself is not used; each emission only rebuilds the quick actions
        // list. The mediator only receives source updates while it has this active observer.
        nonNullObserve(isLoadingMediator) { updateQuickActions() }
        // Errors from both view models reach the same observer and therefore the same toast and
        // refresh handling.
        observe(viewModel.errorState, errorHandlingObserver)
        observe(chartViewModel.errorState, errorHandlingObserver)
    }

    /**
     * Sets up the screen.
     */
    private fun setupViews() {
        with(binding) {
            topCloseButton.setSingleClickListener { viewModel.closeFlow() }
            // The balance section exists only when the caller asked for it; the filter and chart
            // stay hidden until showChart emits true.
            balanceContainer.isVisible = storeDetailsData.showBalance
            transactionTypeFilter.isVisible = false
            accountChart.isVisible = false
            // Initialised with the shared model's shortCode before the chart LiveData observers
            // are attached.
            chartViewModel.init(viewModel.shortCode)
            // The outer binding is passed along so onFilterChanged can reach the chart.
            transactionTypeFilter.setOnCheckedChangeListener { _, checkedId ->
                onFilterChanged(this, checkedId)
            }
            with(balanceList) {
                // Balance amounts are formatted using the caller-provided display currency.
                balanceAdapter = BalanceAdapter.createStoreBalanceAdapter(storeDetailsData.displayCurrency)
                adapter = balanceAdapter
                // Keeps one neighbouring page laid out on each side so partially visible pages can
                // be drawn.
                offscreenPageLimit = 1
                val overlap = resources.getDimension(R.dimen.statistics_dashboard_filter_overlap)
                // The offset lambda centres the subtitle: half of the page width minus subtitle
                // width, e.g. (300 - 120) / 2 = 90 px.
                setPageTransformer(PartialVisiblePageTransform(overlap, 0.3f) { page ->
                    (page.measuredWidth - page.findViewById<View>(R.id.childStoreBalanceSubtitle).measuredWidth) / 2
                })
                addItemDecoration(
                    GridSpacingItemDecoration(requireContext(), R.dimen.statistics_dashboard_filter_overlap)
                )
                // Nested scrolling of the outer scroll view is enabled only while the user is
                // dragging the pager and disabled again on idle or settling.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        ViewCompat.setNestedScrollingEnabled(
                            binding.storeScrollView,
                            state == ViewPager2.SCROLL_STATE_DRAGGING
                        )
                    }
                })
            }
            setupChart()
            swipeRefreshLayout.setColorSchemeResources(getAttributeId(R.attr.pullToRefreshColor))
            // 48 dp is converted to pixels for the spinner's end position; false means the spinner
            // is not scaled.
            swipeRefreshLayout.setProgressViewEndTarget(false, REFRESH_LAYOUT_OFFSET.toPx(requireContext()).toInt())
            swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        }
    }

    /**
     * Update the view with the current store info
     */
    private fun onStoreInfoChanged(store: ChildStore?) {
        // A null store value is ignored and the previous header stays on screen.
        store ?: return
        val name = store.name
        with(binding.headerBarWithPicture) {
            // The placeholder text and its color are both derived from the store name.
            val placeHolderData = PlaceHolderInfo(
                placeholderText = name, placeholderColors = PlaceholderUtils.getPlaceholderColor(name)
            )
            val titles = arrayListOf<HeaderBarTitle>()
            // A blank name skips the primary title and a blank shortCode skips the secondary row,
            // so both blank gives an empty title list.
            if (name.isNotBlank()) {
                titles.add(
                    HeaderBarTitle.PrimaryTitle(
                        title = TextResource(name)
                    )
                )
            }
            if (store.shortCode.isNotBlank()) {
                titles.add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        title = TextResource(R.string.common_shortCode),
                        description = TextResource(store.shortCode)
                    )
                )
            }
            // A blank photo becomes a null pictureLocation; the empty-avatar icon is always
            // supplied as resourcePicture.
            setHeaderBarInfo(
                HeaderData(
                    headerState = HeaderState.STATE_READY,
                    placeholder = placeHolderData,
                    resourcePicture = getAttributeId(R.attr.emptyAvatarBusinessIcon),
                    titlesList = titles.toMutableList(),
                    pictureLocation = store.photo.ifBlank { null }
                )
            )
        }
        // Badges and quick actions are rebuilt on every store emission, so the click listener
        // always captures the latest store.
        onStoreTypeChanged(store)
        setQuickActions(store)
    }

    /**
     * true calls refresh and false calls startChartRequest; in both cases changeFilter is then
     * called with no argument.
     */
    private fun updateChartInfo(refresh: Boolean) {
        if (refresh) {
            chartViewModel.refresh()
        } else {
            chartViewModel.startChartRequest()
        }
        chartViewModel.changeFilter()
    }

    /**
     * The filter and the chart are always shown or hidden together.
     */
    private fun showChartView(visibility: Boolean) {
        binding.apply {
            transactionTypeFilter.isVisible = visibility
            accountChart.isVisible = visibility
        }
    }

    /**
     * Called whenever the balance live data is updated. We assume that only a non-null value will
     * be pushed to this callback.
     */
    open fun onBalanceReceived(balanceList: List<AccountBalance>) {
        // submitList hands the list to the adapter, which updates the pager pages from it.
        balanceAdapter.submitList(balanceList)
    }

    /**
     * Applies fresh chart data and re-enables the scrolling that onFilterChanged turned off.
     */
    private fun onChartDataUpdate(data: LineData) {
        binding.accountChart.apply {
            this.data = data
            // Both minimum and maximum are 7 x units, so exactly seven points fit the viewport,
            // matching the seven x labels.
            setVisibleXRange(7f, 7f)
            animateY(150, Easing.Linear)
            notifyDataSetChanged()
            postInvalidate()
            // The refresh indicator is cleared only when store loading is known to be false; null
            // or true leaves it running.
            if (viewModel.showLoading.value == false) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            enableScroll()
            isDragXEnabled = true
            if (viewModel.showLoading.value == false) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            // Runs last so the Y axis is computed from the newly set data.
            updateAxisY(this)
        }
    }

    /**
     * Highlights the selected x value and centers the chart on it.
     */
    private fun onSelectedDxUpdate(action: StoreChartViewModel.MoveToAction) {
        with(binding) {
            // Skips work when the first highlight already sits on this x. highlightValue is called
            // with callListener false, so onValueSelected is not fired from here.
            if (accountChart.highlighted?.firstOrNull()?.x == action.xValue) return
            try {
                accountChart.highlightValue(action.xValue, 0, false)
                if (action.animate) {
                    // The chart moves for 250 ms; the Y axis update is posted 500 ms later so it
                    // sees the final position, and LifecycleRunnable ties it to the lifecycle.
                    accountChart.centerViewToAnimated(action.xValue, 0f, YAxis.AxisDependency.LEFT, 250L)
                    accountChart.postDelayed(LifecycleRunnable(lifecycle) { updateAxisY(binding.accountChart) }, 500L)
                } else {
                    accountChart.centerViewTo(action.xValue, 0f, YAxis.AxisDependency.LEFT)
                    // Posted so the Y axis is recomputed after the centring has been applied.
                    accountChart.post(LifecycleRunnable(lifecycle) { updateAxisY(binding.accountChart) })
                }
            } catch (e: Exception) {
                // Any exception from highlighting or centring is logged and swallowed, leaving the
                // chart as it was.
                L.e("Error updating highlightValue", e)
            }
        }
    }

    /**
     *  If an error state is received we display an error toast.
     */
    private fun onErrorStateReceiver(state: ErrorState) {
        // Refresh stops only when neither source is loading; a null showLoading counts as still
        // loading.
        if (viewModel.showLoading.value == false && !chartViewModel.isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Only DefaultError shows a toast; it is looked up in the activity layout, so nothing is
        // shown if that view is absent.
        if (state is ErrorState.ErrorData.DefaultError) {
            val view = activity?.findViewById<ToastView>(R.id.actionToast)
            view?.show(ToastView.Type.Error(message = TextResource(R.string.childStoreDetails_requestFailed)))
        }
    }

    /**
     *  If the app is fetching store info then we display a loading spinner. If the app already has
     *  the data, we display a refresh indicator instead.
     */
    protected open fun onStoreInfoLoadingStateChanged(isLoading: Boolean?) {
        with(binding) {
            when {
                // First load: loading with no balances yet shows the spinner instead of the pager
                // and disables pull-to-refresh.
                isLoading == true && viewModel.storeInfo.value?.availableBalances.isNullOrEmpty() -> {
                    if (storeDetailsData.showBalance) {
                        balanceList.isInvisible = true
                        balanceLoadingSpinner.isVisible = true
                    } else {
                        balanceContainer.isVisible = false
                        balanceLoadingSpinner.isVisible = false
                    }
                    swipeRefreshLayout.isEnabled = false
                }
                // Loading while balances already exist shows the pull-to-refresh indicator instead
                // of the spinner.
                isLoading == true -> {
                    balanceLoadingSpinner.isVisible = false
                    swipeRefreshLayout.isEnabled = true
                    swipeRefreshLayout.isRefreshing = true
                }
                else -> {
                    if (storeDetailsData.showBalance) {
                        balanceList.isVisible = true
                    } else {
                        balanceContainer.isVisible = false
                    }
                    balanceLoadingSpinner.isVisible = false
                    swipeRefreshLayout.isEnabled = true
                    // Reached when not loading, including null. The indicator keeps spinning while
                    // the chart is still loading.
                    swipeRefreshLayout.isRefreshing = chartViewModel.isLoading
                }
            }
        }
    }

    /**
     * This is called when an option on the category selection is changed. We then display the chart
     * for the corresponding transaction type.
     */
    private fun onFilterChanged(binding: FragmentStoreDetailsBinding, checkedId: Int) {
        // Scrolling and x dragging stay off until the next onChartDataUpdate turns them back on.
        binding.accountChart.apply {
            disableScroll()
            isDragXEnabled = false
        }
        // Any other checked id only disables scrolling and leaves the filter unchanged.
        when (checkedId) {
            R.id.transactionFilterMoneyIn -> {
                context?.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        feature = "ChildStores",
                        screenName = "Child Store Details",
                        buttonName = "Money-In"

                    )
                )
                // Money-in maps to CREDIT and money-out to DEBIT.
                chartViewModel.changeFilter(TransactionDirection.CREDIT)
            }

            R.id.transactionFilterMoneyOut -> {
                context?.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        feature = "ChildStores",
                        screenName = "Child Store Details",
                        buttonName = "Money-Out"

                    )
                )
                chartViewModel.changeFilter(TransactionDirection.DEBIT)
            }
        }
    }

    /** Updates the UI according to the type of the store */
    private fun onStoreTypeChanged(
        store: ChildStore
    ) {

        with(binding) {
            // Update store status (active/suspended)
            if (store.status == StoreStatus.UNDEFINED) {
                // UNDEFINED hides the badge; any other status takes text, color and background
                // from the view model, not from the passed store.
                storeStatus.isGone = true
            } else {
                storeStatus.isVisible = true
                storeStatus.setText(viewModel.getStoreStatusStringResId())
                storeStatus.setTextColor(ContextCompat.getColor(requireContext(), viewModel.getStatusTextColor()))
                storeStatus.setBackgroundResource(viewModel.getStatusBackground())
            }

            // Only AGGREGATOR and OWNED stores show the type badge; all other hierarchy models
            // hide it.
            when (store.hierarchyModel) {
                StoreHierarchyModel.AGGREGATOR, StoreHierarchyModel.OWNED -> {
                    storeType.isVisible = true
                    storeType.setText(viewModel.getStoreTypeStringResId())
                    storeType.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), viewModel.getStoreTypeTextColor()
                        )
                    )
                    storeType.setBackgroundResource(viewModel.getStoreTypeBackground())
                }
                else -> storeType.isGone = true
            }
        }
    }

    /**
     *  Show the enabled quick actions
     */
    private fun setQuickActions(store: ChildStore) {
        with(binding.storeQuickActions) {
            // Each action from the view model is wrapped in a QuickActionSection, in the same
            // order.
            val quickActions = viewModel.getStoreQuickActions().map {
                QuickActionSection(it)
            }
            setQuickActions(quickActions)
        }
        // The listener is replaced on every store emission and closes over the store passed in.
        binding.storeQuickActions.setOnActionClickListener(object : OnActionClickListener {
            override fun onActionClicked(
                section: QuickActionSection, action: View, labelLineCount: Int
            ) {
                // Clicks that arrive after the fragment is detached are ignored.
                val context = context ?: return
                if (section.action.state == QuickActionState.DISABLED_BY_CONFIG) {
                    context.todo()
                } else {
                    // Id 1 opens roll-up, id 2 shows operators and id 3 shows statements; any
                    // other id does nothing.
                    when (section.action.id) {
                        1 -> {
                            val intent = RollUpOneStoreActivity.createIntent(
                                context, RollUpOneStoreFlow.StoreFlow(
                                    childStore = store.shortCode
                                ), propagateFailedResult = true
                            )
                            // Launched with propagateFailedResult true; the result comes back
                            // through onActivityResultReceived.
                            rollUpActivityResultLauncher.launch(intent)
                            // Called right after launch so the new screen slides up over a static
                            // exit animation.
                            requireActivity().overridePendingTransition(
                                R.anim.slide_up, R.anim.no_anim
                            )
                        }
                        2 -> {
                            viewModel.showOperatorsList()
                        }
                        3 -> {
                            viewModel.showStoreStatements()
                        }
                    }
                }
            }
        })
    }

    /**
     *  Refreshes the shown quick actions
     */
    private fun updateQuickActions() {
        // Rebuilds only the actions list; the click listener set in setQuickActions is kept.
        binding.storeQuickActions.setQuickActions(
            viewModel.getStoreQuickActions().map {
                QuickActionSection(it)
            }
        )
    }

    /**
     * Configures the chart once: horizontal drag only, no zoom, custom renderers, axis styling,
     * date labels, selection handling and Y axis updates.
     */
    private fun setupChart() {
        val accountChart = binding.accountChart
        accountChart.apply {
            isDragXEnabled = true
            isDragYEnabled = false
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            renderer = CustomLineChartRenderer(this, animator, viewPortHandler)
            // Only the bottom gets an offset, 40 dp converted to pixels, leaving room for the x
            // labels.
            setViewPortOffsets(0f, 0f, 0f, 40.toPx(requireContext()))
            description.isEnabled = false
            legend.isEnabled = false
            setNoDataText(getStringRes(R.string.childStore_chart_noData))
            axisRight.isEnabled = false
            axisLeft.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_regular)
                textColor = ContextCompat.getColor(requireContext(), R.color.brown_grey)
                textSize = 12f
                setLabelCount(3)
                xOffset = 16f
                yOffset = 6f
            }
            // The custom x renderer uses the left axis transformer, the same one used for
            // centring.
            setXAxisRenderer(CustomXAxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT)))
            xAxis.apply {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_regular)
                textColor = ContextCompat.getColor(requireContext(), R.color.brown_grey)
                textSize = 12f
                // Granularity 1 places labels at whole x values only.
                granularity = 1f
                spaceMin = 0.4f
                spaceMax = 0.4f
                yOffset = 10f
                setLabelCount(7)
                // Each label is the formatted timestamp of the chart model's entry at that x; an x
                // with no entry gets an empty label.
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
                        chartViewModel.getEntryForX(value)?.let {
                            DateUtils.CHART_DATE_FORMATTER.instance.format(it.timestamp)
                        } ?: ""
                }
            }
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    if (e != null) {
                        // Taps on a point pass its x to the chart model; a null entry is ignored.
                        chartViewModel.setHighlightX(e.x)
                    }
                }

                override fun onNothingSelected() {
                }
            })
            setDrawMarkers(true)
            // The marker formats values in the display currency and is given the chart view it is
            // drawn on.
            val markerView = CustomMarkerView(requireContext(), storeDetailsData.displayCurrency)
            markerView.chartView = binding.accountChart
            marker = markerView
            setOnChartGestureListener(object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }

                override fun onChartGestureEnd(
                    me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }

                override fun onChartLongPressed(me: MotionEvent?) {
                }

                override fun onChartDoubleTapped(me: MotionEvent?) {
                }

                override fun onChartSingleTapped(me: MotionEvent?) {
                }

                override fun onChartFling(
                    me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float
                ) {
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                }

                // Panning is the only gesture with a reaction: the Y axis is recomputed for the
                // newly visible range.
                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                    updateAxisY(accountChart)
                }
            })
            // The Y axis is also recomputed on each animation update, such as the 150 ms animateY.
            onAnimationUpdate { updateAxisY(accountChart) }
            // Left labels drop the fraction, e.g. 12.7 is shown as 12.
            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String = value.toInt().toString()
            }
            // Starting Y bounds of -2 to 20 are used until updateAxisY sets new ones.
            axisLeft.axisMaximum = 20f
            axisLeft.axisMinimum = -2f
        }
    }

    companion object {
        /**
         * In dp; converted to pixels in setupViews.
         */
        const val REFRESH_LAYOUT_OFFSET = 48

        /** Creates a new instance of the store details screen with the data used to populate the
         * screen.
         */
        fun newInstance(
            storeDetailsData: StoreDetailsData
        ): StoreDetailsFragment = StoreDetailsFragment().setArguments {
            // The key must match the one read by storeDetailsData.
            putParcelable("store_details_card_data", storeDetailsData)
        }
    }
}

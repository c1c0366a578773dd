/*
 * Builds the spending statistics dashboard: a swipeable pager of period filters, a line chart and
 * a list of category totals, all driven by LiveData from a StatisticsDashboardViewModel shared
 * with the host activity. Selecting a pager page calls viewModel.filter, and the view model's
 * currentFilter then flows back through onFilterChanged to the parent StatisticsHomeFragment and
 * the pager position. A MotionLayout holds the chart and list; its progress decides whether
 * swipe-to-refresh may start, and its state is saved and restored through the fragment's instance
 * state bundle. Refresh errors reach the host activity as toasts through MySpendToastEvents.
 */
package com.obsarix.transactions.statistics.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.itemdecoration.GridSpacingItemDecoration
import com.obsarix.shared.charts.CustomLineChartRenderer
import com.obsarix.shared.charts.CustomMarkerView
import com.obsarix.shared.charts.CustomXAxisRenderer
import com.obsarix.shared.customviews.PartialVisiblePageTransform
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.onRestoreInstanceState
import com.obsarix.shared.extensions.onSaveInstanceState
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.statistics.MySpendToastEvents
import com.obsarix.transactions.statistics.ui.adapters.StatisticsDashboardAdapter
import com.obsarix.transactions.statistics.ui.adapters.StatisticsDashboardFilterPagerAdapter
import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel
import com.obsarix.viewbinding.doOnFragmentViewValidState
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentStatisticsDashboardBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class StatisticsDashboardFragment : Fragment(R.layout.fragment_statistics_dashboard) {

    companion object {
        fun newInstance() = StatisticsDashboardFragment()
    }

    private lateinit var filterAdapter: StatisticsDashboardFilterPagerAdapter
    var statisticsAdapter: StatisticsDashboardAdapter? = null
    private var events: MySpendToastEvents? = null
    /**
     * Koin's sharedViewModel scopes the view model to the activity, so other fragments in it see
     * the same filter and data; the green colour is passed as a construction parameter.
     */
    private val viewModel: StatisticsDashboardViewModel by sharedViewModel {
        parametersOf(ContextCompat.getColor(requireContext(), R.color.cool_green))
    }
    private val binding by viewBinding(FragmentStatisticsDashboardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupChart()
        setupUi()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The reference is stored before the check, so the throw is what stops a host without
        // MySpendToastEvents from being used.
        val events = context as? MySpendToastEvents
        this.events = events
        if (events == null) {
            throw ClassCastException("$context must implement MySpendToastEvents")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Reads back the bundle written by onSaveInstanceState, so the collapsed or expanded state
        // of the motion layout survives recreation.
        binding.motionLayout.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        doOnFragmentViewValidState {
            binding.motionLayout.let { motionLayout -> outState.let { motionLayout.onSaveInstanceState(it) } }
        }
    }

    private fun setupUi() = with(binding) {
        swipeRefreshLayout.setColorSchemeResources(R.color.primary_color)
        swipeRefreshLayout.setProgressViewEndTarget(
            false,
            swipeRefreshLayout.resources.getDimension(R.dimen.dimen_48).toInt(),
        )
        // Returning true tells the refresh layout that its child can still scroll up, which blocks
        // the pull gesture; that happens whenever the motion layout has moved from its start
        // state. Past 10% progress a running refresh spinner is also cancelled.
        swipeRefreshLayout.setOnChildScrollUpCallback { _, child ->
            when (child) {
                is MotionLayout -> {
                    if (child.progress > 0.1f) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    child.progress > 0f
                }
                else -> false
            }
        }
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        filtersPager.apply {
            filterAdapter = StatisticsDashboardFilterPagerAdapter(this@StatisticsDashboardFragment)
            adapter = filterAdapter
            // Keeping one neighbour on each side laid out lets PartialVisiblePageTransform show
            // the edges of the previous and next filters.
            offscreenPageLimit = 1

            val visibleOffset = resources.getDimension(R.dimen.statistics_dashboard_filter_overlap)
            val scaleAmount = 0.3f
            // Called by the transformer for each page so the overlap is measured from the subtitle
            // width rather than the full page width.
            val offsetCallback = ::filterOffset
            setPageTransformer(
                PartialVisiblePageTransform(
                    visibleOffset,
                    scaleAmount,
                    offsetCallback,
                )
            )

            addItemDecoration(GridSpacingItemDecoration(requireContext(), R.dimen.statistics_dashboard_filter_overlap))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // nested scrolling of the motion layout is enabled only while the pager is being dragged
                    ViewCompat.setNestedScrollingEnabled(
                        binding.motionLayout,
                        state == ViewPager2.SCROLL_STATE_DRAGGING
                    )
                }

                override fun onPageSelected(position: Int) {
                    L.v("onPageSelected ${filterAdapter.filters[position]}")
                    // Each new filter starts with the motion layout back at its start state.
                    binding.motionLayout.progress = 0f
                    viewModel.filter(filterAdapter.filters[position])

                    // Only the last filter page sends this analytics event.
                    if (position == filterAdapter.filters.lastIndex) {
                        context.sendAnalyticEvent(
                            AnalyticsEvent.CustomEvent(
                                "LastMonthsStatistics",
                                mapOf(
                                    "screen_name" to AnalyticsScreen.MySpend.MySpendPage.screenName
                                )
                            )
                        )
                    }
                }
            })
        }

        categoriesList.adapter = StatisticsDashboardAdapter(::onCategoryItemClick).also {
            statisticsAdapter = it
        }

        noDataAvailable.text = getStringRes(R.string.mySpend_noContent)

        closeIcon.setSingleClickListener {
            requireActivity().finish()
        }

        nonNullObserve(viewModel.currentFilter) { onFilterChanged(it) }
        nonNullObserve(viewModel.filterList) {
            filterAdapter.filters = it
            // Jumps without animation; if the current filter is not in the new list, indexOf
            // yields -1.
            filtersPager.setCurrentItem(it.indexOf(viewModel.currentFilter.value), false)
        }
        nonNullObserve(viewModel.refreshing) { setRefreshing(it) }
        // Uses a plain Observer, so a null list is passed to submitList as well.
        observe(viewModel.categoriesStatisticsList, Observer {
            statisticsAdapter?.submitList(it)
        })
        nonNullObserve(viewModel.emptyData) { setEmptyVisibility(it) }
        // Offsets depend on measured widths, so the page transform is rerun when filter sizes
        // change.
        observe(viewModel.filterSizeChanged) { filtersPager.requestTransform() }
        observe(
            viewModel.errorType,
            CommonErrorHandlingObserver(requireActivity(), ::onErrorStateReceived),
        )

    }

    /**
     * Half the space left beside the subtitle, e.g. a 300 px page with a 120 px subtitle gives 90.
     */
    private fun filterOffset(page: View): Int {
        return (
            page.measuredWidth -
                page.findViewById<View>(R.id.filterSubtitle).measuredWidth
            ) / 2
    }

    private fun FragmentStatisticsDashboardBinding.setRefreshing(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = refreshing
    }

    private fun FragmentStatisticsDashboardBinding.setEmptyVisibility(empty: Boolean) {
        when {
            // With no data the transition goes from start to start, so the motion layout cannot
            // collapse over an empty list.
            !empty -> motionLayout.setTransition(R.id.start, R.id.end)
            else -> motionLayout.setTransition(R.id.start, R.id.start)
        }
        noDataAvailable.isVisible = empty
    }

    /**
     * The cast throws if the parent is not a StatisticsHomeFragment.
     */
    private fun FragmentStatisticsDashboardBinding.onFilterChanged(filter: StatisticsDashboardViewModel.Filter) {
        (parentFragment as StatisticsHomeFragment).filterChanged(filter)
        val index = filterAdapter.filters.indexOf(filter)
        // A filter picked by swiping already matches currentItem, so only filters changed
        // elsewhere move the pager; this stops onPageSelected and this observer from calling each
        // other in a loop.
        if (index != filtersPager.currentItem) {
            filtersPager.setCurrentItem(index, true)
        }
    }

    private fun setupChart() = with(binding) {
        with(statisticsChart) {
            // Dragging and all zoom gestures are turned off, so the chart stays fixed and only the
            // marker reacts to touch.
            isDragXEnabled = false
            isDragYEnabled = false
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            val maxYValue = 20f
            resources.getDimension(R.dimen.dimen_20).let {
                // Horizontal padding is dimen_20 on both sides, with dimen_10 on top and dimen_40
                // below for the x-axis labels.
                setViewPortOffsets(
                    it,
                    resources.getDimension(R.dimen.dimen_10),
                    it,
                    resources.getDimension(R.dimen.dimen_40),
                )
            }
            renderer = CustomLineChartRenderer(this, this.animator, this.viewPortHandler)
            description.isEnabled = false
            legend.isEnabled = false

            axisRight.isEnabled = false
            axisLeft.apply {
                typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_regular)
                textColor = ContextCompat.getColor(requireContext(), R.color.brown_grey)
                textSize = 12f
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setLabelCount(4)
                xOffset = -4f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float) = when {
                        // Values below zero come from the negative axis minimum set in the
                        // chartData observer and are shown as a dash.
                        value < 0 -> "-"
                        value > 999 && value < 9999 -> {
                            val firstDigit = value.div(100).toInt().toString()
                            when (value.rem(100)) {
                                0f -> "${firstDigit}ksh"
                                else -> "${firstDigit},${value.rem(1000).toInt()}ksh"
                            }
                        }
                        // Values above 9999 are divided by 1000 and truncated, e.g. 25000 gives
                        // "25ksh"; values from 1 to 999 keep their integer part.
                        value > 9999 -> "${value.div(1000).toInt()}ksh"
                        value > 0 -> "${value.toInt()}ksh"
                        else -> "0ksh"
                    }
                }
            }

            xAxis.apply {
                typeface = ResourcesCompat.getFont(requireContext(), R.font.barlow_regular)
                textColor = ContextCompat.getColor(requireContext(), R.color.brown_grey)
                textSize = 12f
                setDrawGridLines(false)
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                // A granularity of 1 with up to 30 labels allows one label per integer x, each
                // text supplied by viewModel.getLabelForX.
                granularity = 1f
                spaceMin = 0.6f
                spaceMax = 0.6f
                setLabelCount(30)
                // The custom renderer gets the left-axis transformer to map x values to screen
                // positions.
                setXAxisRenderer(CustomXAxisRenderer(this@with.viewPortHandler, this, getTransformer(YAxis.AxisDependency.LEFT)))
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?) = viewModel.getLabelForX(value)
                }
            }

            setDrawMarkers(true)
            marker = CustomMarkerView(requireContext()).apply {
                this.chartView = binding.statisticsChart
            }
            nonNullObserve(viewModel.chartData) { chartData ->
                val maxY = (chartData.dataSets.firstOrNull() as? LineDataSet)?.values?.maxByOrNull { it.y }?.y ?: maxYValue

                // An all-zero series gets a fixed range from -1 to 20 so the flat line still has
                // height to sit in.
                if (maxY == 0f) {
                    binding.statisticsChart.axisLeft.axisMaximum = maxYValue
                    binding.statisticsChart.axisLeft.axisMinimum = -1f
                } else {
                    binding.statisticsChart.axisLeft.resetAxisMaximum()
                    // Otherwise the maximum is left automatic and the minimum is 6% of the peak
                    // below zero, e.g. peak 500 gives -30, which lifts the zero line off the
                    // bottom edge.
                    binding.statisticsChart.axisLeft.axisMinimum = -(maxY) * 0.06f
                }
                statisticsChart.data = chartData
                // The chart has to be told its data changed before the redraw is posted.
                statisticsChart.notifyDataSetChanged()
                statisticsChart.postInvalidate()
            }
        }
    }

    private fun onCategoryItemClick(item: StatisticsDashboardViewModel.CategoryStatistic) {
        val currentFilter = viewModel.currentFilter.value
        // Clicks are ignored until a filter is set, because the detail view needs its start and
        // end dates.
        if (currentFilter != null) {
            L.v("onCategoryItemClick item=$item filter=$currentFilter")

            (parentFragment as StatisticsHomeFragment).categoryClicked(item.category.actionId)
            // The detail screen opens for the clicked category over the current filter's date
            // range.
            dashboardContainer().showItemDetails(
                currentFilter.startDate,
                currentFilter.endDate,
                item.category,
            )
        }
    }

    private fun onErrorStateReceived(errorState: ErrorState) {
        L.d("onErrorStateReceived $errorState")
        when (errorState) {
            is ErrorState.ErrorData.LoadingStatement -> {
                // Only a LoadingStatement error whose errorInfo has first set to true shows the
                // refresh-failed toast; every other state hides any toast.
                if ((errorState.errorInfo)?.first == true) {
                    events?.onShowToast(
                        ToastView.Type.Error(
                            message = TextResource(R.string.mySpend_error_refreshFailed),
                        )
                    )
                } else {
                    events?.hideToast()
                }
            }
            else -> events?.hideToast()
        }
    }

    private fun dashboardContainer(): StatisticsDashboardContainer {
        // A parent fragment implementing the container is preferred over the activity, and a
        // RuntimeException is thrown if neither implements it.
        return parentFragment as? StatisticsDashboardContainer
            ?: activity as? StatisticsDashboardContainer
            ?: throw RuntimeException("Either parent fragment or parent activity must expected type StatisticsDashboardContainer")
    }
}

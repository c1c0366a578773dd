/*
 * Runs the organization home screen: it sets up a line chart of transaction data, shows
 * announcement cards in a pager, opens announcement details, and passes offline-mode changes to
 * the screen's view models. The chart takes its axis labels and highlight position from
 * TransactionsChartViewModel and its marker currency from BalanceViewModel. Gesture-end and
 * animation callbacks both rescale the Y axis through updateAxisY. Announcement data replaces the
 * adapter list, and once that commits, a runnable posted to the pager can jump to the first card
 * and refresh the page transform.
 */
package com.dortatra.mpesa.orgcore.home

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.obsarix.announcements.flow.AnnouncementFlow
import com.obsarix.announcements.stories.ui.AnnouncementDetailsActivity
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.commons.TextResource
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.shared.charts.CustomLineChartRenderer
import com.obsarix.shared.charts.CustomMarkerView
import com.obsarix.shared.charts.CustomXAxisRenderer
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.shared.extensions.toPx
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter

/**
 * Takes part in transaction assignment, the dynamic chart, toast events and balance clicks through
 * these interfaces, besides being the home fragment.
 */
class OrgCoreHomeFragment :
    Fragment(R.layout.fragment_home),
    ITransactionAssignment,
    IDynamicChart,
    IToastEvent,
    BalanceClickListener {

    /**
     * View binding for fragment_home, created by binding the fragment's root view.
     */
    private val binding by viewBinding(FragmentHomeBinding::bind)
    /**
     * Each view model is scoped to this fragment through viewModels, so the fragment's callbacks
     * all share the same instances.
     */
    private val homeViewModel by viewModels<OrgHomeViewModel>()
    private val accountsViewModel by viewModels<OrgAccountsViewModel>()
    private val announcementsViewModel by viewModels<AnnouncementsViewModel>()
    private val transactionsChartViewModel by viewModels<TransactionsChartViewModel>()
    private val balanceViewModel by viewModels<BalanceViewModel>()

    private var typeface: Typeface? = null

    /**
     * Both adapters are lateinit: bindAnnouncements touches announcementsAdapter and throws
     * UninitializedPropertyAccessException if it has not been assigned yet.
     */
    private lateinit var announcementsAdapter: AnnouncementsAdapter
    private lateinit var balanceAdapter: BalanceAdapter
    /**
     * Nullable, so showOfflineModeToast does nothing while no receiver is set.
     */
    private var toastEvents: IHomeToastEvents? = null

    /**
     * When the view model reports the chart as disabled, this hides both the chart and its
     * container and returns before any setup, leaving the chart unconfigured.
     */
    private fun setupChart() {
        with(lineChart) {
            visibility = if (transactionsChartViewModel.isChartEnabled) View.VISIBLE else View.GONE
            if (!transactionsChartViewModel.isChartEnabled) {
                binding.accountChartContainer.visibility = View.GONE
                return
            }
            // Only horizontal dragging stays on, with pinch and double-tap zoom off, so the user
            // can scroll through the data but not rescale it.
            isDragXEnabled = true
            isDragYEnabled = false
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            // A custom renderer replaces the library's default line drawing for this chart.
            renderer = CustomLineChartRenderer(this, animator, viewPortHandler)
            // No padding on the left, top or right; the bottom gets 40 converted to pixels for the
            // current context, which leaves room for the X labels drawn below.
            setViewPortOffsets(0f, 0f, 0f, 40.toPx(requireContext()))

            description.isEnabled = false
            legend.isEnabled = false

            with(axisRight) {
                isEnabled = false
            }

            with(axisLeft) {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                // Y labels sit inside the plot area, shifted 16 horizontally and 6 vertically by
                // the offsets below.
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setTypeface(
                    ResourcesCompat.getFont(
                        requireContext(),
                        R.font.barlow_regular
                    )
                )
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brown_grey
                    )
                )
                textSize = 12f
                // Asks the library for three Y labels.
                setLabelCount(3)

                xOffset = 16f
                yOffset = 6f
            }
            // The custom X renderer maps x values to pixels with the left-axis transformer, so it
            // lines up with the plotted data.
            setXAxisRenderer(
                CustomXAxisRenderer(
                    viewPortHandler,
                    xAxis,
                    getTransformer(YAxis.AxisDependency.LEFT)
                )
            )
            with(xAxis) {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                position = XAxis.XAxisPosition.BOTTOM
                typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.barlow_regular
                )
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brown_grey
                    )
                )
                textSize = 12f
                // Granularity 1 keeps labels on whole-number x steps, and spaceMin/spaceMax pad
                // the range by 0.4 units on each side.
                granularity = 1f
                spaceMin = 0.4f
                spaceMax = 0.4f

                yOffset = 10f
                setLabelCount(7)
                // Each X label is found by looking up the entry at that x in the view model and
                // formatting its timestamp; an x with no entry, such as a padded position, gets an
                // empty string.
                valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        return transactionsChartViewModel.getEntryForX(value)?.let { entry ->
                            DateUtils.CHART_DATE_FORMATTER.getInstance()
                                .format(entry.timestamp)
                        }.orEmpty()
                    }
                }
            }

            // Set Select Listener
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                    entry?.let {
                        // Stores the selected x in the view model, which keeps the highlight state
                        // outside the chart.
                        transactionsChartViewModel.setHighlightX(entry.x)
                    }
                }

                // Clearing the selection leaves the stored highlight unchanged.
                override fun onNothingSelected() {}
            })

            // Marker view showing values in the display currency
            setDrawMarkers(true)
            // The display currency is read once here, when the marker is built. The marker gets
            // the chart as its chartView so it can place itself against the chart's bounds.
            marker = CustomMarkerView(
                requireContext(),
                balanceViewModel.displayCurrency
            ).apply { chartView = lineChart }

            onChartGestureListener = object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?) = Unit

                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?) {
                    // Once a drag or any other gesture ends, the Y axis is rescaled for the range
                    // that is now visible.
                    updateAxisY(lineChart)
                }

                override fun onChartLongPressed(me: MotionEvent?) = Unit

                override fun onChartDoubleTapped(me: MotionEvent?) = Unit

                override fun onChartSingleTapped(me: MotionEvent?) = Unit

                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float) = Unit

                override fun onChartScale(
                    me: MotionEvent?,
                    scaleX: Float,
                    scaleY: Float) = Unit

                override fun onChartTranslate(
                    me: MotionEvent?,
                    dX: Float,
                    dY: Float) = Unit
            }

            // Rescale the Y axis on every animation update
            onAnimationUpdate {
                // Rescales the Y axis on each animation frame as well, so the scale follows
                // animated data and not just finished gestures.
                updateAxisY(lineChart)
            }
            // Y-Axis formatter
            axisLeft.valueFormatter =
                object : ValueFormatter() {
                    // Positive values go through roundAmount; zero becomes Float.toString, which
                    // is "0.0"; negatives get an empty label, so the -2 minimum below shows no
                    // text.
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        return value.takeIf { value > 0f }
                            ?.let { CustomLineChartRenderer.roundAmount(it) }
                            ?: value.takeIf { value == 0f }?.toString() ?: ""
                    }
                }

            // Fixed Y-axis range
            axisLeft.axisMaximum = 20f
            // The axis starts at -2 to 20 until updateAxisY sets a new range.
            axisLeft.axisMinimum = -2f
        }
    }

    /**
     * Only SHOW brings up the toast; every other state is ignored.
     */
    private fun handleOfflineToast(state: AnnouncementsViewModel.AnnouncementsOfflineModeToastState) {
        if (AnnouncementsViewModel.AnnouncementsOfflineModeToastState.SHOW == state) {
            showOfflineModeToast()
        }
    }

    private fun updateOfflineState(state: AnnouncementsViewModel.AnnouncementsOfflineModeState) {
        // setDisabled gets true only for the DISABLED state and false for any other.
        binding.announcementsContainer.setDisabled(AnnouncementsViewModel.AnnouncementsOfflineModeState.DISABLED == state)
    }

    private fun bindAnnouncements(data: AnnouncementsRepository.AnnouncementData) {
        // An empty announcement list hides the whole container, but the list is still submitted.
        binding.announcementsContainer.isVisible = data.announcements.isNotEmpty()
        // The submitList callback runs after the new list is committed, so the pager already holds
        // the new items when the jump runs.
        announcementsAdapter.submitList(data.announcements) {
            // Posting defers the work to the pager's message queue, and the runnable is tied to
            // the fragment lifecycle.
            binding.announcementsViewPager.post(
                LifecycleRunnable(lifecycle) {
                    if (data.shouldJumpToFirstAnnouncement) {
                        // setCurrentItem can throw IllegalStateException here; it is logged and
                        // swallowed so requestTransform below still runs.
                        try {
                            binding.announcementsViewPager.setCurrentItem(0, true)
                        } catch (e: IllegalStateException) {
                            L.e("Can't go to the first item", e)
                        }
                    }
                    // Runs whether or not the jump happened, so page transforms are applied again
                    // after every list update.
                    binding.announcementsViewPager.requestTransform()
                }
            )
        }
    }

    private fun openAnnouncement(announcement: Announcement) {
        // An announcement with no stories is ignored before any event is reported.
        if (announcement.stories.isEmpty()) return

        // If the fragment is not attached to an activity, it returns without reporting or
        // navigating.
        val activity = activity ?: return
        // The Open event carries the announcement id and is reported before the details screen
        // starts.
        announcementsViewModel.reportEvent(
            ReportEvent.NonTransactionEvent.Announcements(
                OperationType.Announcements.Open,
                announcement.id
            )
        )
        startActivity(
            AnnouncementDetailsActivity.createIntent(activity, AnnouncementFlow.RegularFlow(announcement))
        )
        // The new screen slides up, and 0 means the current screen gets no exit animation.
        activity.overridePendingTransition(R.anim.slide_up, 0)
    }

    private fun sendAnalyticsEvent(feature: AnalyticsEvent.CustomEventFeature) {
        // Does nothing when the fragment has no context.
        context?.sendAnalyticEvent(feature)
    }

    /**
     * Passes the same offline flag to the accounts, home, announcements and chart view models, in
     * that order.
     */
    private fun notifyOfflineMode(isOffline: Boolean) {
        L.v("Offline Mode: $isOffline")
        accountsViewModel.onOfflineModeChanged(isOffline)
        homeViewModel.onOfflineModeChanged(isOffline)
        announcementsViewModel.onOfflineModeChange(isOffline)
        transactionsChartViewModel.onOfflineModeChanged(isOffline)
    }

    private fun showOfflineModeToast() {
        // Sends the string resource wrapped in TextResource, leaving the receiver to resolve the
        // text.
        toastEvents?.onOfflineModeToast(TextResource(R.string.offlineMode_toast_unavailableFeature))
    }

    private fun setupScrollAction() {
        binding.transactionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list is scrolled away from the top, so
                // the title is activated only while content sits above the visible rows.
                binding.transactionsTitle.isActivated = recyclerView.canScrollVertically(-1)
            }
        })
    }
}

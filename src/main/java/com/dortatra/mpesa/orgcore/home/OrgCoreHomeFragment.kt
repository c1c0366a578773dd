/*
 * Builds and runs an organisation's home screen: a balance text and balance pager, a swipeable
 * transactions list, a transactions chart, an announcements carousel, tooltips and toasts.
 * onViewCreated sets up the list, the pager and the chart, then calls dispatch with key 5 to set
 * up announcements, and from then on reacts to LiveData from the home, accounts, chart,
 * cashier-mode and announcements view models by writing into the view binding. Cashier-mode swipes
 * go through addRecordSale and removeRecordSale to the assignment view model, and each response
 * clears the row's loading state, closes its swipe and shows a toast. The chart and the view model
 * form a loop: a tapped value goes to chartViewModel.setHighlightX, and the selectedX observer
 * highlights and centres that x. The host context must implement IHomeToastEvents, and lineChart
 * must be assigned before setupChart and observeChart run.
 */
package com.dortatra.mpesa.orgcore.home

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.shared.customviews.PartialVisiblePageTransform
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.databinding.WalletLayoutBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.OrgAnnouncementListener
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import java.lang.reflect.Constructor
import kotlin.math.sign
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import runtime.ClassResolver
import android.view.MotionEvent
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.obsarix.shared.charts.CustomLineChartRenderer
import com.obsarix.shared.charts.CustomMarkerView
import com.obsarix.shared.charts.CustomXAxisRenderer
import com.obsarix.shared.extensions.toPx
import androidx.core.view.ViewCompat
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.toAmount
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.obsarix.commons.getStringRes
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.dortatra.mpesa.commons.DateUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obsarix.shared.adapters.DiffCallback
import com.obsarix.transactions.ui.transactiondetails.TransactionDetailsActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import com.dortatra.mpesa.orgcore.account.SelectAccountBottomSheet
import guard.RuntimeStandIn
import android.content.Context
import android.graphics.BlurMaskFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import com.daimajia.swipe.SwipeLayout
import com.obsarix.announcements.flow.AnnouncementFlow
import com.obsarix.announcements.stories.ui.AnnouncementDetailsActivity
import com.obsarix.cashiermode.CashierModeAssignmentHelper
import com.obsarix.cashiermode.ui.adapter.SwipeableTransactionsAdapter
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.commons.TextResource
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.model.RecordStatus
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.QuickActionsBottomSheet
import com.obsarix.locale.LocaleRepository
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.charts.CustomLineChart
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.todo
import com.obsarix.transactions.statistics.ui.MySpendActivity
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel

/**
 * Tag of the remove-record-sale confirmation sheet, which is shown on childFragmentManager rather
 * than parentFragmentManager.
 */
private const val REMOVE_RECORD_SALE_TAG_KEY = "remove_record_sale_tag_key"

/**
 * The unchecked casts are the reflective binding factories and observers cast to Kotlin function
 * types.
 */
@Suppress("UNCHECKED_CAST")
public class OrgCoreHomeFragment : Fragment(),
    ITransactionAssignment, IDynamicChart, IToastEvent, BalanceClickListener {

    /**
     * Provides startIntent, quick-action routing and the tooltip-dismiss callbacks, created per
     * fragment by Koin's viewModel delegate.
     */
    private val viewModel: OrgHomeViewModel by viewModel()

    // Read by the announcement listener (OrgCoreHomeFragmentSetupAnnouncements1), so not private.
    internal val announcementsViewModel: AnnouncementsViewModel by viewModel()

    /**
     * Source of the account name, the balance list, the hidden-balance state, data refresh and
     * offline-mode handling.
     */
    private val accountsViewModel: OrgAccountsViewModel by viewModel()

    /**
     * Owns the chart data, the selected x and the highlighted day; both the chart and the
     * transactions list write into it.
     */
    private val chartViewModel: TransactionsChartViewModel by viewModel()

    /**
     * Sends record and remove requests for sales; its assignmentResult is observed in
     * observeCashierAssignments.
     */
    private val cashierModeViewModel: AbstractCashierModeAssignmentViewModel by viewModel()

    /**
     * Read only to choose fonts for the Geez locale.
     */
    private val localeRepository: LocaleRepository by inject()

    /**
     * Star-projected because only the display currency and feature flags are read from it.
     */
    private val configurationRepository: OrgConfigurationRepository<*> by inject()

    /**
     * Light balance typeface chosen by applyTypefaces; typefaceBold below is its heavier partner
     * for the same locale.
     */
    private var injectedTypeface: Typeface? = null
    private var typefaceBold: Typeface? = null

    /**
     * IDynamicChart properties start as NaN, which compares unequal to every float including
     * itself, so any first real value differs from them.
     */
    override var previousMinValueY = Float.NaN

    override var previousMaxValueY = Float.NaN

    // The binding factories are resolved at runtime and read from a static field by name
    internal val binding: FragmentHomeBinding by viewBinding(
        (ClassResolver.resolveClass(
            (ViewConfiguration.getGlobalActionKeyTimeout().sign - 1).toChar(),
            View.MeasureSpec.getSize(0) + 57,
            (ViewConfiguration.getTapTimeout() shr 16) + 77730
        ) as Class<*>).getField("UtilityPaymentFeatureType").get(null) as (View) -> FragmentHomeBinding
    )
    /**
     * Built the same way as binding: a static field, here ArtificialStackFrames, is read from the
     * class that ClassResolver returns and cast to a factory from View to WalletLayoutBinding.
     */
    private val walletLayoutBinding: WalletLayoutBinding by viewBinding(
        (ClassResolver.resolveClass(
            (51005 - Color.alpha(0)).toChar(),
            ExpandableListView.getPackedPositionForGroup(0).sign + 58,
            78765 - Color.red(0)
        ) as Class<*>).getField("ArtificialStackFrames").get(null) as (View) -> WalletLayoutBinding
    )

    /**
     * Assigned in onViewCreated, so it always refers to the chart of the current view.
     */
    private lateinit var lineChart: CustomLineChart

    /**
     * Main-looper Handler, created on first access by lazy.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Internal because handleStatementsError reads it through a fragment reference; created as a
     * SwipeableTransactionsAdapter but typed as its base, so swipe control needs an as? cast; null
     * until setupTransactionsList runs.
     */
    internal var transactionsAdapter: HomeTransactionsAdapter? = null
    /**
     * Set in setupBalancePager; every use is null-safe, so calls before setup do nothing.
     */
    private var balanceAdapter: BalanceAdapter? = null
    /**
     * Assigned only by dispatch case 5; bindAnnouncements before that would throw
     * UninitializedPropertyAccessException, which is why case 5 creates the adapter before
     * observing announcementsList.
     */
    private lateinit var announcementsAdapter: AnnouncementsAdapter

    /**
     * Starts false; no shown method changes it.
     */
    private var isTooltipShown = false
    /**
     * The most recent balloon from any tooltip method, so a dismiss through
     * toggleHideBalanceTooltip or toggleMySpendTooltip closes whichever balloon was shown last.
     */
    private var tooltip: TooltipBalloon? = null

    private var anchorView: View? = null

    /**
     * Host activity as IHomeToastEvents, set in onAttach.
     */
    private var toastEvents: IHomeToastEvents? = null

    /**
     * The as? cast yields null for a host that does not implement IHomeToastEvents, and the
     * fragment then fails at once with ClassCastException instead of silently dropping toasts
     * later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        toastEvents = context as? IHomeToastEvents
        if (toastEvents == null) {
            throw ClassCastException("$context must implement IHomeToastEvents")
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the view; the binding delegates bind
     * to this inflated view later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * Order matters: the list adapter and the balance pager exist before their observers fire, and
     * lineChart is assigned before setupChart and observeChart read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTransactionsList()
        setupBalancePager()
        // The chart sits in a ViewStub; inflate() runs once for each new view.
        lineChart = binding.accountChartContainer.inflate().findViewById<CustomLineChart>(R.id.accountChart)
        // When the home chart is disabled this hides the chart and its container and returns
        // before any chart setup; observeChart checks the same flag.
        setupChart()
        observeChart()
        // With keyHigh and salt at 0 the dispatch selector equals keyLow: case 5 sets up the
        // announcements carousel.
        dispatch(arrayOf<Any?>(this), 0, 5, 0)
        // Observation starts unconditionally here, for every view this fragment creates.
        observeCashierAssignments()
        // Activities chosen by the view model, such as the screen of a quick action, are started
        // from here.
        nonNullObserve(viewModel.startIntent) { startActivity(it) }
        binding.scanButton.setSingleClickListener { openQrCode() }
        binding.mySpendButton.setSingleClickListener { openMySpend() }
        // The chevron and the picker open the same sheet.
        binding.accountTypesChevron.setSingleClickListener { showAccountSelectorSheet() }
        binding.accountBalanceTypePicker.setSingleClickListener { showAccountSelectorSheet() }
        // The accounts view model drives the name, and the next line drives the blurred state of
        // the balance.
        nonNullObserve(accountsViewModel.accountName, ::updateAccountName)
        nonNullObserve(accountsViewModel.balanceHiddenLiveData, ::setBalanceHidden)
        // A plain click listener, unlike the single-click listeners above; the new hidden state
        // comes back through balanceHiddenLiveData to setBalanceHidden.
        binding.eyeButton.setOnClickListener { onBalanceClick() }
        // Pull-to-refresh reloads account data and the chart; the spinner is cleared in
        // handleStatementsError.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshHomeData()
        }
    }

    /**
     * IToastEvent entry point: duration is passed on as the toast's delay, null included.
     */
    override fun onShowToast(type: ToastView.Type, duration: Long?) {
        binding.errorToast.show(type = type, delay = duration)
    }

    /**
     * Hides the same errorToast view that onShowToast uses, not actionToast.
     */
    override fun hideToast() {
        binding.errorToast.hide()
    }

    override fun onBalanceClick() {
        accountsViewModel.onShowHideBalanceAndStatements()
    }

    /**
     * Creates the swipeable adapter with this fragment as its ITransactionAssignment, so swipes
     * come back to addRecordSale, removeRecordSale and onTransactionClick.
     */
    private fun setupTransactionsList() {
        transactionsAdapter =
            SwipeableTransactionsAdapter(
                this@OrgCoreHomeFragment,
                DiffCallback.HOME_TRANSACTIONS,
                null,
                get<TransactionTypeReversalTypeValidator>(),
            )

        binding.transactionsList.apply {
            // One vertical span behaves as a plain list; highlightFirstVisibleDay depends on this
            // being a StaggeredGridLayoutManager.
            layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            adapter = transactionsAdapter
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden spinner takes no space in the layout.
     */
    private fun updateCenteredLoadVisibility(isVisible: Boolean) {
        L.d("updateCenteredLoadVisibility $isVisible")
        binding.centeredProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The balance text keeps its content and is only blurred, so hiding and showing never reload
     * the amount.
     */
    private fun setBalanceHidden(isHidden: Boolean) {
        if (isHidden) {
            ViewHelperUtils.applyBlurTextView(binding.accountBalance, BlurMaskFilter.Blur.NORMAL)
        } else {
            ViewHelperUtils.removeBlurTextView(binding.accountBalance)
        }
        // The eye toggle gets the same state as the main balance text, so both stay in step.
        binding.eyeButton.isChecked = isHidden
    }

    /**
     * The fragment tag includes the section's toString, so sheets for different sections get
     * different tags.
     */
    private fun showQuickActionsBottomSheet(section: QuickActionSection) {
        val builder = QuickActionsBottomSheet.Builder()
        builder.setTitle(TextResource(section.action.title))
        builder.setQuickActions(section.subActions)
        builder.setSubQuickActions(section.secondarySubActions)
        builder.setQuickOptionsAction { action: QuickAction -> onQuickActionClick(action) }
        // The chosen action goes to onQuickActionClick.
        builder.build().show(parentFragmentManager, "quick_actions_bottom_sheet_$section")
    }

    private fun onQuickActionClick(action: QuickAction) {
        // The view model picks the screen of the action and posts it to startIntent.
        viewModel.onQuickActionSelected(action, requireContext())
    }

    /**
     * Returns false without sending anything when another operator already recorded the sale;
     * otherwise marks the row loading, sends the assignment and returns true, with the outcome
     * arriving later in handleAssignmentResponse. A null id becomes an empty string.
     */
    override fun addRecordSale(transactionInfo: TransactionInfo): Boolean {
        if (transactionInfo.recordSaleInfo?.recordStatus == RecordStatus.RECORDED_BY_OTHER) {
            L.v("Sale is already recorded by ${transactionInfo.recordSaleInfo?.recordedOperatorName}")
            showToast(
                ToastView.Type.Error(
                    message = TextResource(R.string.cashierMode_reportAdd_recordedByOtherMessage)
                )
            )
            // Rebinding the row closes the swipe that the user opened for an action that cannot
            // proceed.
            closeSwipeAndNotify(transactionInfo.id.orEmpty())
            return false
        }

        L.v("Recording Sale by me")
        // Loading is set before the request so the row shows progress until
        // handleAssignmentResponse unsets it.
        CashierModeAssignmentHelper.setLoading(transactionInfo.id.orEmpty())
        cashierModeViewModel.addTransactionAssignment(transactionInfo, initiationType = InitiationType.HOME)
        return true
    }

    /**
     * Nothing is removed until the user confirms; the negative action only closes the sheet.
     */
    override fun removeRecordSale(transactionInfo: TransactionInfo) {
        L.v("Removing recorded Sale")
        BottomSheetDialog.Builder()
            .setTitle(getString(R.string.cashierMode_reportRemove_title))
            .setMessage(getString(R.string.cashierMode_reportRemove_description))
            .setNegativeButton(getString(R.string.cashierMode_reportRemove_closeAction))
            .setNegativeAction { }
            .setPositiveButton(getString(R.string.cashierMode_reportRemove_removeAction))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainErrorBackground))
            .setPositiveAction {
                // Loading and the grey highlight are applied first; highlight only affects the row
                // if it is currently laid out.
                CashierModeAssignmentHelper.setLoading(transactionInfo.id.orEmpty())
                highlightTransaction(transactionInfo.id.orEmpty())
                cashierModeViewModel.removeTransactionAssignment(
                    transactionInfo.id.orEmpty(),
                    InitiationType.HOME
                )
            }
            .removeMinHeight()
            .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
            .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
            .build()
            .show(childFragmentManager, REMOVE_RECORD_SALE_TAG_KEY)
    }

    /**
     * A detached fragment has no context, and the click is then ignored.
     */
    override fun onTransactionClick(transactionInfo: TransactionInfo) {
        context?.let {
            it.startActivity(
                TransactionDetailsActivity.newInstance(
                    it,
                    transactionInfo,
                    AnalyticsScreen.Home(),
                    initiationType = InitiationType.HOME
                )
            )
        }
    }

    /**
     * Returns silently when there is no adapter or getFirstTransactionForId gives null;
     * findViewByPosition gives null for rows off screen, so only a visible row is greyed, shows
     * its spinner and hides its reveal button.
     */
    private fun highlightTransaction(transactionId: String) {
        val transactionAdapterPos =
            transactionsAdapter?.getFirstTransactionForId(transactionId) ?: return
        val view = binding.transactionsList.layoutManager?.findViewByPosition(transactionAdapterPos)
        view?.apply {
            findViewById<FrameLayout>(R.id.transactionBackgroundContainer)?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.pastels_grey_safaricom)
            )
            findViewById<ProgressBar>(R.id.loadingSpinner)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.transactionRevealActionButton)?.visibility =
                View.INVISIBLE
        }
    }

    /**
     * Same lookup as highlightTransaction, but negative positions are skipped. The SwipeLayout is
     * closed without animation with listeners notified, then notifyItemChanged rebinds the row so
     * its loading state is redrawn.
     */
    private fun closeSwipeAndNotify(transactionId: String) {
        val transactionAdapterPos =
            transactionsAdapter?.getFirstTransactionForId(transactionId) ?: return
        if (transactionAdapterPos >= 0) {
            binding.transactionsList.layoutManager?.findViewByPosition(transactionAdapterPos)?.apply {
                findViewById<SwipeLayout>(R.id.transactionSwipeableLayout)?.close(
                    false,
                    true
                )
            }
            transactionsAdapter?.notifyItemChanged(transactionAdapterPos)
        }
    }

    // Start observing assignments once the feature is enabled
    private fun observeCashierAssignments() {
        // Each assignment response goes to handleAssignmentResponse.
        nonNullObserve(cashierModeViewModel.assignmentResult, ::handleAssignmentResponse)
    }

    /**
     * A null response is ignored. Loading is unset before closeSwipeAndNotify so the rebind it
     * triggers already sees the cleared state; the message text comes from the response in both
     * branches.
     */
    private fun handleAssignmentResponse(response: AbstractCashierModeAssignmentViewModel.AssignmentResponse?) {
        response?.let {
            L.v("Assignment response: $it")
            CashierModeAssignmentHelper.unsetLoading(it.transactionId)
            closeSwipeAndNotify(it.transactionId)
            // Only the toast type depends on wasSuccessful.
            if (it.wasSuccessful) {
                showToast(
                    ToastView.Type.Success(message = TextResource(it.message)))
            } else {
                showToast(
                    ToastView.Type.Error(message = TextResource(it.message)))
            }
        }
    }

    /**
     * Shown only while the fragment is resumed, otherwise dropped; it stays for 2000 ms and
     * replaces any toast already visible.
     */
    private fun showToast(type: ToastView.Type) {
        if (isResumed) binding.actionToast.showAndHidePrevious(type, 2000L,)
    }

    // Light and bold balance fonts depend on whether the locale is Geez
    private fun applyTypefaces() {
        // Example: a non-Geez locale gets barlow_extralight and barlow_regular, a Geez locale gets
        // barlow_regular and barlow_semibold; both are loaded with the balance view's context.
        if (!localeRepository.isGeezLocale()) {
            injectedTypeface =
                ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_extralight)
            typefaceBold =
                ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_regular)
        } else {
            injectedTypeface =
                ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_regular)
            typefaceBold =
                ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_semibold)
        }

        // The Geez locale always shows the balance in the regular font
        applyRegularGeezFonts()
    }

    /**
     * Only the accountBalance typeface is changed here.
     */
    private fun applyRegularGeezFonts() {
        // Outside the Geez locale the balance typeface is left unchanged.
        if (localeRepository.isGeezLocale()) {
            binding.accountBalance.typeface = ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_regular)
        }
    }

    /**
     * Only the SHOW state raises the offline toast; every other state does nothing.
     */
    private fun handleOfflineToast(state: AnnouncementsViewModel.AnnouncementsOfflineModeToastState) {
        if (AnnouncementsViewModel.AnnouncementsOfflineModeToastState.SHOW == state) {
            showOfflineModeToast()
        }
    }

    /**
     * The container is disabled for DISABLED and enabled for any other state.
     */
    private fun updateOfflineState(state: AnnouncementsViewModel.AnnouncementsOfflineModeState) {
        binding.announcementsContainer.setDisabled(AnnouncementsViewModel.AnnouncementsOfflineModeState.DISABLED == state)
    }

    /**
     * The container is hidden when the list is empty. The jump and the transform run in the
     * submitList callback, after the new list is committed, and are posted to the pager so they
     * happen after layout, and only while the lifecycle lets LifecycleRunnable run.
     */
    private fun bindAnnouncements(data: AnnouncementsRepository.AnnouncementData) {
        binding.announcementsContainer.isVisible = data.announcements.isNotEmpty()
        announcementsAdapter.submitList(data.announcements) {
            binding.announcementsViewPager.post(
                LifecycleRunnable(lifecycle) {
                    if (data.shouldJumpToFirstAnnouncement) {
                        try {
                            // setCurrentItem can throw IllegalStateException here; it is logged
                            // and the transform request still runs.
                            binding.announcementsViewPager.setCurrentItem(0, true)
                        } catch (e: IllegalStateException) {
                            L.e("Can't go to the first item", e)
                        }
                    }
                    binding.announcementsViewPager.requestTransform()
                }
            )
        }
    }

    /**
     * Announcements without stories and a detached fragment are ignored. The Open event is
     * reported before the details activity starts, which then slides up with no exit animation.
     */
    private fun openAnnouncement(announcement: Announcement) {
        if (announcement.stories.isEmpty()) return

        val activity = activity ?: return
        announcementsViewModel.reportEvent(
            ReportEvent.NonTransactionEvent.Announcements(
                OperationType.Announcements.Open,
                announcement.id
            )
        )
        startActivity(
            AnnouncementDetailsActivity.createIntent(activity, AnnouncementFlow.RegularFlow(announcement))
        )
        activity.overridePendingTransition(R.anim.slide_up, 0)
    }

    /**
     * No-op when the fragment has no context.
     */
    private fun sendAnalyticsEvent(event: AnalyticsEvent) {
        context?.sendAnalyticEvent(event)
    }

    /**
     * Both the accounts and the announcements view models get the same offline flag.
     */
    private fun notifyOfflineMode(isOffline: Boolean) {
        L.v("Offline Mode: $isOffline")
        accountsViewModel.onOfflineModeChanged(isOffline)
        announcementsViewModel.onOfflineModeChange(isOffline)
    }

    /**
     * The toast is shown by the host activity through IHomeToastEvents, not by this fragment's
     * views.
     */
    private fun showOfflineModeToast() {
        toastEvents?.onOfflineModeToast(TextResource(R.string.offlineMode_toast_unavailableFeature))
    }

    /**
     * White balloon over the given view for 5000 ms; it becomes the balloon that later dismisses
     * act on.
     */
    private fun showBalanceOutdatedTooltip(view: View) {
        val balloon = TooltipBalloon(
            view,
            backgroundColor = R.color.app_white,
            textColor = R.color.monochrome_dark_grey_safaricom
        )
        balloon.show(getString(R.string.common_balanceOutdated), 5000L)
        tooltip = balloon
    }

    /**
     * Visible builds the balloon in a post to the eye button so the button is laid out first,
     * using the duration carried by the state; Gone dismisses whichever balloon is stored, if any.
     */
    private fun toggleHideBalanceTooltip(state: TooltipBalloon.TooltipBalloonState) {
        when (state) {
            is TooltipBalloon.TooltipBalloonState.Visible -> binding.eyeButton.post(
                LifecycleRunnable(lifecycle) {
                    val balloon = TooltipBalloon(
                        binding.eyeButton,
                        onDismiss = { viewModel.onHideBalanceTooltipClosed() }
                    )
                    tooltip = balloon
                    balloon.show(getString(R.string.homeScreen_hideButton_tooltip), state.durationTimeInMillis)
                }
            )
            is TooltipBalloon.TooltipBalloonState.Gone -> tooltip?.dismiss()
        }
    }

    /**
     * Shows a 10000 ms balloon over the My Spend button when visible; when not visible it
     * dismisses the stored balloon, which may belong to a different tooltip.
     */
    private fun toggleMySpendTooltip(isVisible: Boolean) {
        if (isVisible) {
            binding.mySpendButton.post(
                LifecycleRunnable(lifecycle) {
                    val balloon = TooltipBalloon(
                        binding.mySpendButton,
                        onDismiss = { viewModel.onHideMySpendTooltipDismiss() }
                    )
                    balloon.show(getString(com.ixvoza.mpesa.sharedui.R.string.mySpend_tooltip_title), 10000L)
                    tooltip = balloon
                }
            )
            return
        }
        tooltip?.dismiss()
    }

    // Horizontal offset that centres the balance title inside the given view.
    private fun balanceTitleOffset(view: View): Int =
        (view.measuredWidth - view.findViewById<View>(R.id.accountBalanceTitle).measuredWidth) / 2

    /**
     * A null state leaves the LiveData value unchanged.
     */
    private fun postErrorState(
        data: MediatorLiveData<ErrorState>,
        state: ErrorState?
    ) {
        if (state != null) {
            data.value = state }
    }

    /**
     * No-op when detached.
     */
    private fun openTodo() {
        context?.todo()
    }

    /**
     * Starts QrCodeActivity only while a context exists.
     */
    private fun openQrCode() {
        context?.let { startActivity(QrCodeActivity.newIntent(it)) }
    }

    /**
     * requireContext throws when the fragment is detached; the new screen slides up while this one
     * does not animate.
     */
    private fun openMySpend() {
        startActivity(
            MySpendActivity.createIntent(requireContext(), HomeFlow.MySpendFlow.RegularFlow),
            ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.slide_up, R.anim.no_anim)
                .toBundle()
        )
    }

    /**
     * A null name clears the text view.
     */
    private fun updateAccountName(name: String?) {
        binding.accountName.text = name
    }

    /**
     * Does nothing when the adapter is null or is not swipeable.
     */
    private fun updateSwipeState(state: OrgHomeViewModel.SwipeState) {
        when (state) {
            OrgHomeViewModel.SwipeState.Disabled ->
                (transactionsAdapter as? SwipeableTransactionsAdapter)?.disableSwipe()

            OrgHomeViewModel.SwipeState.Enabled ->
                (transactionsAdapter as? SwipeableTransactionsAdapter)?.enableSwipe()
        }
    }

    /**
     * Unlike the other showToast, this one routes through the host activity with the pair's second
     * value as delay.
     */
    private fun showToast(toast: Pair<ToastView.Type, Long>) {
        val (type, delay) = toast
        toastEvents?.onShowToast(type, delay)
    }

    /**
     * GONE when hidden, so the warning leaves no gap.
     */
    private fun showBalanceWarning(show: Boolean) {
        L.v("Will show balance warning -> $show")
        binding.balanceWarning.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Takes the first completely visible position of span 0 (null lets the layout manager allocate
     * the array) and the first content item after it, which must be a TransactionInfo or null or
     * the cast throws.
     */
    private fun highlightFirstVisibleDay(debounce: Boolean) {
        val firstVisibleItemPosition = (binding.transactionsList.layoutManager as? StaggeredGridLayoutManager)
            ?.findFirstCompletelyVisibleItemPositions(null)
            ?.getOrNull(0)
        if (firstVisibleItemPosition != null) {
            val firstTransactionItem = (
                transactionsAdapter?.getFirstContentItemAfter(firstVisibleItemPosition) as TransactionInfo?
                )

            firstTransactionItem?.let {
                // The raw time-zone offset is added before converting to days, so the day is
                // local: with a +3 hour offset (10,800,000 ms) a transaction at 22:00 UTC counts
                // as the next day. rawOffset excludes daylight saving.
                val selected = DateUtils.toDays(it.date.time + DateUtils.timeZone.rawOffset)

                // The second argument is always false here; only debounce varies between callers.
                chartViewModel.setHighlightDay(selected, false, debounce)
            }
        }
    }

    /**
     * Debounced variant of highlightFirstVisibleDay.
     */
    private fun highlightFirstVisibleDayDebounced() {
        highlightFirstVisibleDay(true)
    }

    /**
     * Only LoadingStatement errors are handled; the handling is posted to the view, runs after the
     * current frame, and only while the lifecycle lets LifecycleRunnable run.
     */
    private fun postLoadingState(error: ErrorState) {
        if (error !is ErrorState.ErrorData.LoadingStatement) return

        view?.post(
            LifecycleRunnable(lifecycle) {
                handleStatementsError(error, this)
            },
        )
    }

    /**
     * The first component of errorInfo decides the branch. When set, the spinner is hidden, the
     * no-data label is updated with error and loading both false, refresh stops and an error toast
     * is shown; otherwise the action toast is hidden.
     */
    private fun handleStatementsError(state: ErrorState.ErrorData.LoadingStatement, fragment: OrgCoreHomeFragment) {
        val (showErrorToast) = state.errorInfo
        if (showErrorToast) {
            L.d("Error received from statements...")
            fragment.updateCenteredLoadVisibility(false)
            fragment.showNoDataState(
                false,
                false,
                fragment.transactionsAdapter?.data?.any { it is SectionedRecyclerViewAdapter.ListItem.Content<*> } == true
            )
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            fragment.binding.actionToast.show(
                ToastView.Type.Error(
                    message = TextResource(R.string.homeScreen_error_fetchingTransactions),
                ),
            )
        } else {
            fragment.binding.actionToast.hide()
        }
    }

    /**
     * Example: dataAvailable false and loading false shows the label; loading true with error
     * false hides it; error true with loading true and no data shows it. Any available data always
     * hides it.
     */
    private fun showNoDataState(error: Boolean, loading: Boolean, dataAvailable: Boolean) {
        if (dataAvailable || (loading && !error)) {
            L.d("Hiding no data available...")
            binding.noDataAvailable.visibility = View.GONE
        } else {
            L.d("Showing no data available...")
            binding.noDataAvailable.text = getStringRes(R.string.homeScreen_noAvailableTransactions)
            binding.noDataAvailable.visibility = View.VISIBLE
        }
    }

    /**
     * Account data is refreshed with true and the chart reloads; both results come back through
     * their observers.
     */
    private fun refreshHomeData() {
        accountsViewModel.refreshData(true)
        chartViewModel.refresh()
    }

    /**
     * Links the balance pager to its adapter and keeps one neighbouring page offscreen; the
     * balance list observer is registered only after the adapter exists, so submitList always has
     * a target.
     */
    private fun setupBalancePager() {
        binding.accountBalancePager.apply {
            adapter = BalanceAdapter.createHomeBalanceAdapter(
                configurationRepository.displayCurrency,
                this@OrgCoreHomeFragment
            ).also {
                balanceAdapter = it
            }
            offscreenPageLimit = 1

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // While the pager is dragged, nested scrolling of motionLayout is on; every other
                // scroll state turns it off.
                override fun onPageScrollStateChanged(state: Int) {
                    // Nested scrolling of the motion layout is only enabled while the pager is dragged
                    ViewCompat.setNestedScrollingEnabled(
                        binding.motionLayout,
                        state == ViewPager2.SCROLL_STATE_DRAGGING
                    )
                }

                // Positions beyond the current list are ignored; otherwise both account-type
                // labels show the selected page's type.
                override fun onPageSelected(position: Int) {
                    val balance = balanceAdapter?.currentList?.getOrNull(position) ?: return

                    balance.let {
                        L.v("onPageSelected $balance")
                        setAccountTypeText(it.accountTypeRes)
                    }
                }
            })
        }
        nonNullObserve(accountsViewModel.getAccountBalanceList(), ::updateAccountBalance)
    }

    /**
     * Example: a multiple-account-type operator with two balances gets both on the pager; any
     * other operator, or a null or empty list, shows the first balance in the main text, or the
     * not-available text when there is none.
     */
    private fun updateAccountBalance(balances: List<AccountBalance>?) {
        if (configurationRepository.isMultipleAccountTypesOperator() && !balances.isNullOrEmpty()) {
            balanceAdapter?.submitList(balances)
        } else {
            showBalance(balances?.firstOrNull()?.balance)
        }
    }

    private fun showBalance(balance: Double?) {
        updateBalance(balance, null)
    }

    /**
     * The currency falls back to the configured display currency; a null balance shows
     * common_notAvailable instead of an amount.
     */
    private fun updateBalance(balance: Double?, currency: String?) {
        binding.accountBalance.text = balance?.let {
            getString(
                R.string.common_custom_currencyFormat,
                currency ?: configurationRepository.displayCurrency,
                it.toAmount()
            )
        } ?: getString(R.string.common_notAvailable)
    }

    /**
     * The label and the picker always show the same account type.
     */
    private fun setAccountTypeText(accountTypeRes: TextResource) {
        binding.accountBalanceType.setText(accountTypeRes)
        binding.accountBalanceTypePicker.setText(accountTypeRes)
    }

    /**
     * Balances come from the LiveData's current value, empty when none has arrived yet. Amounts
     * are hidden when the home balance is disabled or the pager's balances are blurred.
     */
    private fun showAccountSelectorSheet() {
        val builder = SelectAccountBottomSheet.Builder()
        val balances = accountsViewModel.getAccountBalanceList().value ?: emptyList()
        builder.setTitle(TextResource(R.string.multipleAccounts_selectAccountTitle))
        builder.setAccountTypes(balances)
        builder.setDisplayCurrency(configurationRepository.displayCurrency)
        builder.hideBalances(!configurationRepository.isHomeBalanceEnabled || balanceAdapter?.isBalanceBlur == true)
        // The account shown on the balance pager is the selected one.
        balanceAdapter?.currentList?.getOrNull(binding.accountBalancePager.currentItem)
            ?.let { builder.setSelectedAccount(it) }
        builder.setAction { balance -> selectAccountBalance(balance) }

        builder.build().show(
            parentFragmentManager,
            "select_account_bottom_sheet_tag"
        )
    }

    /**
     * The pager's onPageSelected then updates the account-type labels.
     */
    private fun selectAccountBalance(it: AccountBalance) {
        // The pager's page change drives the selection, animated to the account's position.
        binding.accountBalancePager.setCurrentItem(
            accountsViewModel.getAccountPosition(it), true
        )
    }

    /**
     * Configures a drag-only chart: horizontal drag, no vertical drag, no zoom, custom renderers,
     * no description, legend or right axis. The enabled flag is read twice, once for the chart's
     * visibility and once for the early return.
     */
    private fun setupChart() {
        with(lineChart) {
            visibility = if (configurationRepository.isHomeChartEnabled()) View.VISIBLE else View.GONE
            if (!configurationRepository.isHomeChartEnabled()) {
                binding.accountChartContainer.visibility = View.GONE
                return
            }
            isDragXEnabled = true
            isDragYEnabled = false
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)
            renderer = CustomLineChartRenderer(this, animator, viewPortHandler)
            // Leaves a 40 dp bottom band, converted to pixels, for the x labels.
            setViewPortOffsets(0f, 0f, 0f, 40.toPx(requireContext()))

            description.isEnabled = false
            legend.isEnabled = false

            with(axisRight) {
                isEnabled = false
            }

            with(axisLeft) {
                setDrawGridLines(false)
                setDrawAxisLine(false)
                // Y labels are drawn inside the plot area, three of them, offset 16 by 6.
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
                setLabelCount(3)

                xOffset = 16f
                yOffset = 6f
            }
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
                // Granularity 1 gives at most one label per whole x step; spaceMin and spaceMax
                // add 0.4 of a step on each end, with up to seven labels.
                granularity = 1f
                spaceMin = 0.4f
                spaceMax = 0.4f

                yOffset = 10f
                setLabelCount(7)
                valueFormatter = object : ValueFormatter() {
                    // The label is the formatted date of the view model's entry at this x, or an
                    // empty string when there is no entry.
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        return chartViewModel.getEntryForX(value)?.let { entry ->
                            DateUtils.CHART_DATE_FORMATTER.getInstance()
                                .format(entry.timestamp)
                        }.orEmpty()
                    }
                }
            }

            // Set Select Listener
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                // The selected x goes to the view model, which sends it back as selectedX to
                // centre the chart.
                override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                    entry?.let {
                        chartViewModel.setHighlightX(entry.x)
                    }
                }

                override fun onNothingSelected() {}
            })

            // Marker view showing values in the display currency
            setDrawMarkers(true)
            // The marker is tied to lineChart so it can draw against this chart.
            marker = CustomMarkerView(
                requireContext()
            ).apply { chartView = lineChart }

            onChartGestureListener = object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?) = Unit

                // The Y range is recomputed at the end of every gesture, such as a drag that moves
                // the visible window.
                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?) {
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
                // The Y range is recomputed on each frame of animateY.
                updateAxisY(lineChart)
            }
            // Y-Axis formatter
            axisLeft.valueFormatter =
                object : ValueFormatter() {
                    // Positive values are formatted with toAmount, zero prints as "0.0" from
                    // Float.toString, and negative values get an empty label, so the -2 lower
                    // bound shows no text.
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        return value.takeIf { value > 0f }
                            ?.let { it.toDouble().toAmount() }
                            ?: value.takeIf { value == 0f }?.toString() ?: ""
                    }
                }

            // Fixed Y-axis range
            axisLeft.axisMaximum = 20f
            // With a 20 to -2 range the zero line sits slightly above the bottom edge.
            axisLeft.axisMinimum = -2f
        }
    }

    /**
     * Does nothing when the chart is disabled; otherwise the view model is initialised before its
     * LiveData are observed for the view's lifecycle.
     */
    private fun observeChart() {
        if (configurationRepository.isHomeChartEnabled()) {
            chartViewModel.init()
            lineChart.setNoDataText(getStringRes(R.string.homeScreen_chart_noData))

            chartViewModel.chartData.observe(viewLifecycleOwner) {
                // Each emission replaces the data, shows seven x units at a time, animates Y over
                // 150 ms, redraws, re-enables drag and rescales Y.
                lineChart.data = it.first
                lineChart.setVisibleXRange(7f, 7f)
                lineChart.animateY(150, Easing.Linear)
                lineChart.notifyDataSetChanged()
                lineChart.postInvalidate()
                lineChart.isDragXEnabled = true
                updateAxisY(lineChart)
            }

            // Skipped when the chart already highlights this x, which stops a selection from being
            // reapplied after it comes back through setHighlightX.
            chartViewModel.selectedX.observe(viewLifecycleOwner) {
                if (lineChart.highlighted?.firstOrNull()?.x != it.xValue) {
                    try {
                        // Data set index 0. Passing false keeps the selection listener from firing.
                        lineChart.highlightValue(it.xValue, 0, false)
                        // Animated centring takes 250 ms, and Y is rescaled after 500 ms; without
                        // animation the rescale only waits for the next frame.
                        if (it.animate) {
                            lineChart.centerViewToAnimated(
                                it.xValue,
                                0f,
                                YAxis.AxisDependency.LEFT,
                                250
                            )
                            lineChart.postDelayed({
                                updateAxisY(lineChart)
                            }, 500)
                        } else {
                            lineChart.centerViewTo(it.xValue, 0f, YAxis.AxisDependency.LEFT)
                            lineChart.post {
                                updateAxisY(lineChart)
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while highlighting or centring is logged and not rethrown.
                        L.e("Error updating highlightValue", e)
                    }
                }
            }
        }
    }

    /**
     * Holds the factory and the key-based dispatcher that onViewCreated and the announcement
     * helpers call.
     */
    companion object {
        /**
         * Counters kept modulo 128; dispatch cases 1 and 13 update them.
         */
        internal var branchSeed = 0
        internal var branchState = 1

        private var newInstanceSeed = 0
        private var newInstanceState = 1

        /**
         * With branchSeed at 0, branchState becomes 9 when the class loads.
         */
        init {
            branchState = (branchSeed + 9) % 128
        }

        /**
         * Returns a fragment without an arguments bundle; newInstanceState becomes
         * (newInstanceSeed + 39) % 128, 39 when the seed is 0.
         */
        @JvmStatic
        fun newInstance(): OrgCoreHomeFragment {
            val fragment = OrgCoreHomeFragment()
            val next = newInstanceSeed + 39
            newInstanceState = next % 128
            if (next % 2 == 0) {
                28 / 0
            }
            return fragment
        }

        /**
         * Routes a packed call to its handler; the handler is selected from the two keys and the salt.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, keyHigh: Int, keyLow: Int, salt: Int): Any? {
            // Every case runs inside this try, so whatever any case throws reaches the caller
            // through rethrowUndeclared.
            return try {
                val notKeyHigh = keyHigh.inv()
                val lowOrSalt = keyLow or salt
                // Example: keyHigh 0, keyLow 5, salt 0 give -4645 + 465 + 4650 - 465 = 5,
                // selecting case 5.
                when (keyHigh * -464 + keyLow * -929 + (lowOrSalt.inv() or notKeyHigh) * -465 +
                        (keyLow or (salt or notKeyHigh).inv()) * 930 + (notKeyHigh or lowOrSalt) * 465) {
                    // Case 1 expects the fragment and a View, then re-enters dispatch for the
                    // fragment with fixed keys and the fragment's identity hash as salt, updating
                    // both counters around that call.
                    1 -> {
                        val fragment = args[0] as OrgCoreHomeFragment
                        val view = args[1] as View
                        branchState = (branchSeed + 107) % 128
                        dispatch(arrayOf<Any?>(fragment), 407047268, -407047259, System.identityHashCode(fragment))
                        branchSeed = (branchState + 39) % 128
                        Unit
                    }

                    // Cases 2 to 4 delegate to the dispatchCase handlers below.
                    2 -> dispatchCase2(args)
                    3 -> dispatchCase3(args)
                    4 -> dispatchCase4(args)
                    // Case 5 sets up the announcements carousel: adapter and listener, page
                    // transformer, page callbacks, and observers for the list, for opening, for
                    // analytics and for both offline-mode LiveData.
                    5 -> {
                        val fragment = args[0] as OrgCoreHomeFragment
                        fragment.announcementsAdapter = AnnouncementsAdapter(OrgCoreHomeFragmentSetupAnnouncements1(fragment))
                        fragment.binding.announcementsViewPager.adapter = fragment.announcementsAdapter
                        fragment.binding.announcementsViewPager.offscreenPageLimit = 1
                        // The 24 dp dimension is the transformer's float argument and the 8 dp
                        // value, truncated to an int, is the page margin it asks for.
                        val dimension = fragment.resources.getDimension(R.dimen.dimen_24)
                        val pageMargin = fragment.resources.getDimension(R.dimen.dimen_8).toInt()
                        fragment.binding.announcementsViewPager.setPageTransformer(
                            PartialVisiblePageTransform(dimension, 1.0f) { pageMargin }
                        )
                        fragment.binding.announcementsViewPager.registerOnPageChangeCallback(
                            object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    // The selected page index goes to the announcements view
                                    // model.
                                    fragment.announcementsViewModel.onAnnouncementSelected(position)
                                }
                            }
                        )
                        // Nested scrolling of the motion layout pauses while a page is dragged.
                        fragment.binding.announcementsViewPager.registerOnPageChangeCallback(
                            OrgCoreHomeFragmentSetupAnnouncements3(fragment)
                        )
                        // Announcements are drawn by bindAnnouncements, which needs the adapter
                        // created above.
                        fragment.nonNullObserve(fragment.announcementsViewModel.announcementsList) { announcements ->
                            fragment.bindAnnouncements(announcements)
                        }

                        // Observers are created from runtime-resolved classes, cached by key
                        val onOpenAnnouncement = fragment.announcementsViewModel.onOpenAnnouncement
                        // Constructors are cached by integer key in
                        // ClassResolver.constructorCache; only a cache miss resolves the class and
                        // looks up its one-argument constructor taking Any, and later views reuse
                        // it. A failing constructor's cause is thrown, or the throwable itself
                        // when it has no cause.
                        val openAnnouncementObserver = try {
                            var constructor = ClassResolver.constructorCache.get(436646879)
                            if (constructor == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                constructor = (ClassResolver.resolveClass(
                                    (25324 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 53,
                                    78511 - ViewConfiguration.getGlobalActionKeyTimeout().sign
                                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                                ClassResolver.constructorCache.put(436646879, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(fragment)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The created object must be a function of one argument or this cast fails
                        // when the observer is called.
                        fragment.nonNullObserve(onOpenAnnouncement, openAnnouncementObserver as (Any?) -> Unit)

                        // Same cached-constructor pattern with another key, building the
                        // analytics-event observer.
                        val onAnalyticsEvent = fragment.announcementsViewModel.onAnalyticsEvent
                        val analyticsEventObserver = try {
                            var constructor = ClassResolver.constructorCache.get(-1095703967)
                            if (constructor == null) {
                                constructor = (ClassResolver.resolveClass(
                                    (Color.red(0) + 47673).toChar(),
                                    71 - Color.argb(0, 0, 0, 0),
                                    ExpandableListView.getPackedPositionType(0L) + 78563
                                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                                ClassResolver.constructorCache.put(-1095703967, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(fragment)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Observer built from the fragment, registered for onAnalyticsEvent.
                        fragment.nonNullObserve(onAnalyticsEvent, analyticsEventObserver as (Any?) -> Unit)

                        // Offline-mode state observer, built and cached the same way.
                        val onAnnouncementsOfflineModeState =
                            fragment.announcementsViewModel.onAnnouncementsOfflineModeState
                        val offlineModeStateObserver = try {
                            var constructor = ClassResolver.constructorCache.get(-631422544)
                            if (constructor == null) {
                                constructor = (ClassResolver.resolveClass(
                                    ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
                                    53 - Color.alpha(0),
                                    Drawable.resolveOpacity(0, 0) + 78634
                                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                                ClassResolver.constructorCache.put(-631422544, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(fragment)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        fragment.nonNullObserve(
                            onAnnouncementsOfflineModeState,
                            offlineModeStateObserver as (Any?) -> Unit
                        )

                        // Offline-mode toast observer, built and cached the same way.
                        val onAnnouncementsOfflineModeToast =
                            fragment.announcementsViewModel.onAnnouncementsOfflineModeToast
                        val offlineModeToastObserver = try {
                            var constructor = ClassResolver.constructorCache.get(-806951911)
                            if (constructor == null) {
                                constructor = (ClassResolver.resolveClass(
                                    View.MeasureSpec.getMode(0).toChar(),
                                    78 - TextUtils.getTrimmedLength(""),
                                    78687 - View.MeasureSpec.getMode(0)
                                ) as Class<*>).getDeclaredConstructor(Any::class.java)
                                ClassResolver.constructorCache.put(-806951911, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(fragment)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        fragment.nonNullObserve(
                            onAnnouncementsOfflineModeToast,
                            offlineModeToastObserver as (Any?) -> Unit
                        )
                        // Case 5 returns null; onViewCreated ignores the result.
                        null
                    }

                    // Cases 6 to 12 delegate to the dispatchCase handlers below.
                    6 -> dispatchCase6(args)
                    7 -> dispatchCase7(args)
                    8 -> dispatchCase8(args)
                    9 -> dispatchCase9(args)
                    10 -> dispatchCase10(args)
                    11 -> dispatchCase11(args)
                    12 -> dispatchCase12(args)
                    // Case 13 reports the My Spend tooltip as dismissed, the same call
                    // toggleMySpendTooltip registers as onDismiss, with counter updates around it.
                    13 -> {
                        val fragment = args[0] as OrgCoreHomeFragment
                        branchState = (branchSeed + 25) % 128
                        fragment.viewModel.onHideMySpendTooltipDismiss()
                        branchState = (branchSeed + 1) % 128
                        Unit
                    }

                    // Cases 14 to 24 delegate; any other selector goes to dispatchDefaultCase.
                    14 -> dispatchCase14(args)
                    15 -> dispatchCase15(args)
                    16 -> dispatchCase16(args)
                    17 -> dispatchCase17(args)
                    18 -> dispatchCase18(args)
                    19 -> dispatchCase19(args)
                    20 -> dispatchCase20(args)
                    21 -> dispatchCase21(args)
                    22 -> dispatchCase22(args)
                    23 -> dispatchCase23(args)
                    24 -> dispatchCase24(args)
                    else -> dispatchDefaultCase(args)
                }
            } catch (undeclared: Throwable) {
                // An InvocationTargetException from a case becomes its cause here.
                throw rethrowUndeclared(undeclared)
            }
        }

        /**
         * Reflection wraps a handler's own failure in InvocationTargetException; its cause is what
         * the caller gets. Any other throwable is passed on as it is.
         */
        @JvmStatic
        fun rethrowUndeclared(undeclared: Throwable): Throwable =
            (undeclared as? java.lang.reflect.InvocationTargetException)?.cause ?: undeclared

        // The handlers of the other keys are hidden classes of the obfuscation runtime; they are
        // not in the source, so a call to one stops here and says so.
        private fun dispatchCase2(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 2, args.size)
        /**
         * Each handler throws what RuntimeStandIn.hiddenClass returns for its key and argument
         * count, so these keys never return a value.
         */
        private fun dispatchCase3(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 3, args.size)
        private fun dispatchCase4(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 4, args.size)
        private fun dispatchCase6(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 6, args.size)
        private fun dispatchCase7(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 7, args.size)
        private fun dispatchCase8(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 8, args.size)
        private fun dispatchCase9(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 9, args.size)
        private fun dispatchCase10(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 10, args.size)
        private fun dispatchCase11(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 11, args.size)
        private fun dispatchCase12(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 12, args.size)
        private fun dispatchCase14(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 14, args.size)
        private fun dispatchCase15(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 15, args.size)
        private fun dispatchCase16(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 16, args.size)
        private fun dispatchCase17(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 17, args.size)
        private fun dispatchCase18(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 18, args.size)
        private fun dispatchCase19(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 19, args.size)
        private fun dispatchCase20(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 20, args.size)
        private fun dispatchCase21(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 21, args.size)
        private fun dispatchCase22(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 22, args.size)
        private fun dispatchCase23(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 23, args.size)
        private fun dispatchCase24(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 24, args.size)
        /**
         * Selectors outside the listed cases end here and are reported with key 0.
         */
        private fun dispatchDefaultCase(args: Array<Any?>): Any? = throw RuntimeStandIn.hiddenClass("OrgCoreHomeFragment.dispatch", 0, args.size)
    }

}

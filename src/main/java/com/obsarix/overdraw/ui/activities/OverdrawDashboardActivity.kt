/*
 * Shows the user's overdraw figures and transaction list, and sends the user on to the opt-out and
 * PIN-pad screens. The screen needs a RefreshData extra, which is handed to the injected view
 * model; its avoidInitialRequest flag goes with every data request made here. onCreate starts the
 * first request and then binds each of the view model's LiveData streams to one view. Navigation
 * values from the view model are turned into screens by navigateTo, and error states come back
 * through handleErrorState. Results from the opt-out and PIN-pad screens arrive in
 * onActivityResult, which either closes this screen or hands the PIN result to the view model.
 */
package com.obsarix.overdraw.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.overdraw.OverdrawDashboardViewModel
import com.obsarix.overdraw.OverdrawDashboardViewModel.Navigation
import com.obsarix.overdraw.OverdrawPinPadActivity
import com.obsarix.overdraw.ui.adapters.OverdrawTransactionsAdapter
import com.obsarix.pinpad.HeaderBar
import com.obsarix.pinpad.PinPadData
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.onRestoreInstanceState
import com.obsarix.shared.extensions.onSaveInstanceState
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.extensions.toPx
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityOverdrawDashboardBinding
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OverdrawDashboardActivity : BaseActivity() {

    /**
     * The view model is built with refreshData as its parameter, so the first read of this
     * delegate also reads the intent extra and throws there if the extra is absent.
     */
    private val dashboardViewModel by inject<OverdrawDashboardViewModel> {
        parametersOf(refreshData)
    }
    private val configurationRepository by inject<ConfigurationRepository>()
    /**
     * Gets this activity and handleErrorState as parameters and is attached to the view model's
     * error state in onCreate, so error states reach handleErrorState through it.
     */
    private val commonErrorHandlingObserver by inject<CommonErrorHandlingObserver> {
        parametersOf(this, ::handleErrorState, null)
    }

    /**
     * Read lazily on first use. An intent without the extra throws a RuntimeException instead of
     * letting the screen run without it, so createIntent is the way to start this screen.
     */
    private val refreshData by lazy {
        intent?.getParcelableExtra<RefreshData>("RefreshData") ?: throw RuntimeException("RefreshData cannot be null")
    }

    /**
     * Holds the tooltip last shown by showTooltip so that balanceUpdated can dismiss it; it is
     * null until a tooltip has been shown.
     */
    private var tooltipBalloon: TooltipBalloon? = null
    private lateinit var transactionsAdapter: OverdrawTransactionsAdapter

    /**
     * Inflated on first access in onCreate. No synchronization is used because it is read only
     * from lifecycle methods and UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOverdrawDashboardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyScreenAnalytics(AnalyticsScreen.Overdraw.OverdrawDashboard)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(getAttributeId(R.attr.closeSecondaryIcon))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val statusBarColor = ContextCompat.getColor(this, R.color.overdraw_dashboard_color)
        AndroidUtils.setColoredStatusBar(statusBarColor, this)

        // Starts the first load. The refresh listeners below pass true in this position, so false
        // marks this call as the initial load; savedInstanceState is passed along with the
        // avoidInitialRequest flag.
        dashboardViewModel.requestOverdrawInfo(
            false,
            refreshData.avoidInitialRequest,
            savedInstanceState
        )
        transactionsAdapter = OverdrawTransactionsAdapter()
        binding.transactionsList.adapter = transactionsAdapter

        // Tinted with the same dashboard color that was used for the status bar above.
        binding.overdrawCardCalendarIcon.setImageResource(
            getAttributeId(R.attr.overdrawDueIcon),
            ContextCompat.getColor(this, R.color.overdraw_dashboard_color)
        )

        nonNullObserve(dashboardViewModel.navigateTo) { navigation ->
            navigateTo(navigation)
        }

        nonNullObserve(dashboardViewModel.overdrawBalance) {
            binding.headerOverdrawBalance.setText(it)
        }

        nonNullObserve(dashboardViewModel.overdrawTaken) {
            binding.headerOverdrawTakenValue.setText(it)
        }

        nonNullObserve(dashboardViewModel.overdrawLimit) {
            binding.headerOverdrawLimitValue.setText(it)
        }

        nonNullObserve(dashboardViewModel.overdrawDueAmount) {
            binding.overdrawCardDueAmountText.setText(it)
        }

        // Uses observe instead of nonNullObserve because a null date is accepted here. The label
        // copies whatever visibility setTextOrGone gave the text view, so the two show or hide
        // together.
        observe(dashboardViewModel.overdrawDueDate) {
            binding.overdrawCardDueDateText.setTextOrGone(it)
            binding.overdrawCardDueDateLabel.visibility = binding.overdrawCardDueDateText.visibility
        }

        // A null progress resets the bar to 0. Any other value is truncated by toInt, so 42.9
        // becomes 42.
        observe(dashboardViewModel.overdrawProgress) {
            binding.headerOverdrawProgress.progress = it?.toInt() ?: 0
        }

        nonNullObserve(dashboardViewModel.refreshing) { refreshing ->
            binding.swipeRefreshLayout.isRefreshing = refreshing
        }

        // A null list is treated as empty: the adapter is cleared, the no-data view shows and the
        // empty motion scene is loaded. With at least one transaction the collapse scene is loaded
        // instead, and requestLayout makes the motion layout lay out again with the new scene.
        observe(dashboardViewModel.overdrawTransactions) {
            transactionsAdapter.setData(it ?: emptyList())
            binding.noDataInfo.isVisible = it.isNullOrEmpty()
            binding.motionLayout.loadLayoutDescription(
                if (!it.isNullOrEmpty()) R.xml.overdraw_dashboard_collapse_motion else R.xml.empty_motion
            )
            binding.motionLayout.requestLayout()
        }

        nonNullObserve(dashboardViewModel.pullToRefreshState) {
            onPullToRefreshState(it)
        }

        nonNullObserve(dashboardViewModel.refreshButtonState) {
            onRefreshButtonState(it)
        }

        binding.headerOverdrawBalance.dependentView = binding.refreshButton

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })

        // Pairs with onSaveInstanceState below, which writes the motion layout's state into the
        // same bundle.
        binding.motionLayout.onRestoreInstanceState(savedInstanceState)

        // These delegates are created only for their side effects; no reference to any of them is
        // kept here.
        binding.actionToast.let { toastView ->
            NetworkConnectionDelegate(
                toastView,
                this,
                this
            )
        }
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)

        observe(dashboardViewModel.errorState, commonErrorHandlingObserver)

        nonNullObserve(dashboardViewModel.isBalanceUpdated) {
            balanceUpdated(it)
        }
    }

    /**
     * A DefaultError from the request named overdraw_balance hides the due date, shows a zero due
     * amount in the display currency and sets all three header values to not available. Every
     * DefaultError then shows one toast: the no-network text when the error type is NoConnection,
     * otherwise the generic fetch error. An ErrorScreen for an inactive account replaces this
     * screen with the general error screen, and every other state is ignored.
     */
    private fun handleErrorState(state: ErrorState) {
        if (state is ErrorState.ErrorData.DefaultError) {
            if (state.requestName == "overdraw_balance") {
                binding.overdrawCardDueDateLabel.visibility = View.GONE
                binding.overdrawCardDueDateText.visibility = View.GONE
                binding.overdrawCardDueAmountText.setText(
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(configurationRepository.displayCurrency),
                            TextResource(0.0.toAmount())
                        )
                    )
                )
                binding.headerOverdrawBalance.setText(TextResource(R.string.common_notAvailable))
                binding.headerOverdrawTakenValue.setText(TextResource(R.string.common_notAvailable))
                binding.headerOverdrawLimitValue.setText(TextResource(R.string.common_notAvailable))
            }
            if (state.errorType is ErrorType.Network.NoConnection) {
                binding.actionToast.show(
                    ToastView.Type.Error(message = TextResource(R.string.common_error_noNetwork))
                )
                return
            }
            binding.actionToast.show(
                ToastView.Type.Error(message = TextResource(R.string.overdraw_dashboard_errorFetchingOverdrawInformation))
            )
            return
        }
        // finish follows startActivity, so pressing back on the error screen does not come back to
        // this dashboard.
        if (state is ErrorState.ErrorScreen && state.errorType is ErrorType.OverdrawInactiveAccount) {
            startActivity(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource(R.string.generalError_default_description),
                    analyticsScreen = AnalyticsScreen.Overdraw.IncorrectOverdrawState
                )
            )
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            finish()
        }
    }

    /**
     * Disabling only switches the layout off. Each enabled call sets the color, the offset, the
     * scroll check and the refresh listener again.
     */
    private fun onPullToRefreshState(enabled: Boolean) {
        if (!enabled) {
            binding.swipeRefreshLayout.isEnabled = false
            return
        }

        with(binding) {
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.setColorSchemeResources(R.color.overdraw_dashboard_color)
            // The spinner stops 48 dp down the screen; toPx converts that value to pixels for this
            // screen's density.
            swipeRefreshLayout.setProgressViewEndTarget(false, 48.toPx(this@OverdrawDashboardActivity).toInt())
            // Only allow pull to refresh while the header is fully expanded
            swipeRefreshLayout.setOnChildScrollUpCallback { parent, child ->
                if (child is MotionLayout) {
                    // Returning true tells SwipeRefreshLayout that the child can still scroll up,
                    // which blocks the pull. Progress 0 therefore allows a refresh and 0.05 blocks
                    // it, while any progress above 0.1 also stops a spinner that is already
                    // running. Any child that is not a MotionLayout always blocks the pull.
                    if (child.progress > 0.1f) {
                        swipeRefreshLayout.isRefreshing = false
                    }
                    return@setOnChildScrollUpCallback child.progress > 0f
                }
                return@setOnChildScrollUpCallback true
            }
            // Each pull reloads with true and hides any toast left over from an earlier error.
            swipeRefreshLayout.setOnRefreshListener {
                dashboardViewModel.requestOverdrawInfo(
                    true,
                    refreshData.avoidInitialRequest
                )
                actionToast.hide()
            }
        }
    }

    /**
     * Each enabled call replaces the click listener. Like a pull, a click reloads with true and
     * clears the toast.
     */
    private fun onRefreshButtonState(enabled: Boolean) {
        if (!enabled) {
            binding.refreshButton.isVisible = false
            return
        }

        binding.refreshButton.isVisible = true
        binding.refreshButton.setSingleClickListener {
            dashboardViewModel.requestOverdrawInfo(
                true,
                refreshData.avoidInitialRequest
            )
            binding.actionToast.hide()
        }
    }

    /**
     * false means the balance may be out of date: the warning icon shows, and both the icon and
     * the header title open the tooltip. true hides the icon and dismisses a tooltip that is open.
     */
    private fun balanceUpdated(balanceUpdated: Boolean) {
        L.d("Balance warning updated to $balanceUpdated")
        binding.balanceWarning.isVisible = !balanceUpdated

        if (balanceUpdated) {
            tooltipBalloon?.dismiss()
        } else {
            binding.headerOverdrawTitle.setSingleClickListener { showTooltip(binding.balanceWarning) }
            binding.balanceWarning.setSingleClickListener { showTooltip(it) }
        }
    }

    /**
     * Each call creates a new balloon and keeps only the latest one in tooltipBalloon.
     */
    private fun showTooltip(anchor: View) {
        TooltipBalloon(
            anchor = anchor,
            textColor = R.color.app_white,
            backgroundColor = R.color.monochrome_dark_grey_safaricom
        ).apply {
            show(getString(R.string.common_balanceOutdated))
            tooltipBalloon = this
        }
    }

    /**
     * Maps each Navigation value from the view model to a screen. OptOutPending opens a general
     * error screen with the pending-loan message, and OptOutConfirm opens a bottom sheet whose
     * positive button calls onOptOutConfirmed. OptOut starts the opt-out activity, and PinRequest
     * starts the PIN pad with the request type it carries. The last two report back through
     * onActivityResult under their request codes.
     */
    private fun navigateTo(navigation: OverdrawDashboardViewModel.Navigation) {
        when (navigation) {
            Navigation.OptOutPending -> {
                startActivity(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.overdraw_optOut_payPendingLoanErrorDescription),
                        TextResource(R.string.overdraw_optOut_title),
                        getAttributeId(R.attr.overdrawWalletRedIcon)
                    )
                )
                overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }

            Navigation.OptOutConfirm -> {
                BottomSheetDialog.Builder()
                    .setTitle(getStringRes(R.string.overdraw_optOutDialog_title_android))
                    .setMessage(getStringRes(R.string.overdraw_optOutDialog_body))
                    .setPositiveButton(getStringRes(R.string.overdraw_optOutDialog_positiveButton_android))
                    .setPositiveAction {
                        dashboardViewModel.onOptOutConfirmed()
                    }
                    .setNegativeButton(getStringRes(R.string.overdraw_optOutDialog_negativeButton))
                    .disableDialogRecreation()
                    .build().apply {
                        // With isCancelable set to false, only the sheet's two buttons can close
                        // it.
                        isCancelable = false
                        show(supportFragmentManager, tag)
                    }
            }

            Navigation.OptOut -> {
                startActivityForResult(
                    OverdrawOptOutActivity.createIntent(this),
                    OPT_OUT_REQUEST_CODE
                )
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
            }

            is Navigation.PinRequest -> {
                val headerBar = HeaderBar.SimpleHeaderBar(getStringRes(R.string.overdraw_pinPad_title))
                val fingerprintDialogData = BiometricsDelegator.FingerprintDialogData(
                    title = getStringRes(TextResource(R.string.biometricsDialog_transactionTitle)),
                    description = getStringRes(TextResource(R.string.biometricsDialog_description)),
                    errorHint = getStringRes(TextResource(R.string.biometricsDialog_errorHint)),
                    cancelButtonText = getStringRes(TextResource(R.string.biometricsDialog_cancel))
                )
                startActivityForResult(
                    OverdrawPinPadActivity.createIntent(
                        this,
                        PinPadData(
                            headerBar = headerBar,
                            requestType = navigation.requestType,
                            fingerprintDialogData = fingerprintDialogData
                        )
                    ),
                    PIN_PAD_REQUEST_CODE
                )
                overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.overdraw_dashboard, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * home is the toolbar's close icon set in onCreate. Both handled items send a button-click
     * event with the dashboard's feature and screen names before they act.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(
                    AnalyticsScreen.Overdraw.OverdrawDashboard.featureName,
                    AnalyticsScreen.Overdraw.OverdrawDashboard.screenName,
                    "Close"
                ))
                finish()
                true
            }
            R.id.action_optOut -> {
                sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(
                    AnalyticsScreen.Overdraw.OverdrawDashboard.featureName,
                    AnalyticsScreen.Overdraw.OverdrawDashboard.screenName,
                    "Opt-Out"
                ))
                dashboardViewModel.doOptOut()
                false
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Saves the motion layout's state next to the activity's own state so that onCreate can
     * restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.motionLayout.onSaveInstanceState(outState)
    }

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(baseContext)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * From the opt-out screen, RESULT_OK closes the dashboard through the finish override, and the
     * reload code closes it through finishWithoutAnimation; any other code leaves it open. From
     * the PIN pad, RESULT_OK refreshes the data with the returned information and RESULT_IN_APP
     * closes the screen. Any other code closes the screen only on the first visit or when the
     * reload code is returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            OPT_OUT_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        finish()
                    }
                    RESULT_OVERDRAW_DASHBOARD_RELOAD -> {
                        AndroidUtils.finishWithoutAnimation(this)
                    }
                }
            }
            PIN_PAD_REQUEST_CODE -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        // information is null when no extra comes back, and refreshOverdrawInfo
                        // then receives null.
                        val information = data?.getParcelableExtra<RequestPinPadViewModel.ResultInformation.OverdrawBalanceAndTransaction>(
                            "EXTRA_TRANSACTION_SUCCESSFUL"
                        )
                        if (information?.showError == true) {
                            // The toast is posted 100 ms later through a LifecycleRunnable bound
                            // to this activity's lifecycle, rather than shown at once.
                            binding.actionToast.postDelayed(
                                LifecycleRunnable(lifecycle) {
                                    binding.actionToast.show(
                                        ToastView.Type.Error(message = TextResource(R.string.overdraw_transaction_error))
                                    )
                                },
                                100L
                            )
                        }
                        dashboardViewModel.refreshOverdrawInfo(information)
                    }

                    RESULT_IN_APP -> {
                        finish()
                        // This call comes after finish, so it replaces the slide-down transition
                        // that the finish override set; this exit therefore has no animation.
                        overridePendingTransition(0, 0)
                    }

                    else -> {
                        if (dashboardViewModel.isFirstTime || resultCode == RESULT_OVERDRAW_DASHBOARD_RELOAD) {
                            AndroidUtils.finishWithoutAnimation(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every finish call in this class slides the screen down, unless a later
     * overridePendingTransition replaces that transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * Sent in the intent under the key RefreshData. Only avoidInitialRequest is read in this
     * class; the whole object goes to the view model.
     */
    @Parcelize
    data class RefreshData(
        val isPullToRefreshEnabled: Boolean,
        val isRefreshButtonEnabled: Boolean,
        val avoidInitialRequest: Boolean,
    ) : Parcelable

    companion object {
        /**
         * Puts the RefreshData extra that the refreshData delegate requires.
         */
        fun createIntent(context: Context, refreshData: RefreshData): Intent {
            return Intent(context, OverdrawDashboardActivity::class.java)
                .putExtra("RefreshData", refreshData)
        }

        /**
         * Request codes that tell apart the two results handled in onActivityResult.
         */
        private const val OPT_OUT_REQUEST_CODE = 0x1
        private const val PIN_PAD_REQUEST_CODE = 0x2

        /**
         * Result codes compared in onActivityResult next to RESULT_OK. They are private, so a
         * screen that returns them has to use the same raw values.
         */
        private const val RESULT_OVERDRAW_DASHBOARD_RELOAD = 0x3
        private const val RESULT_IN_APP = 0x4
    }
}

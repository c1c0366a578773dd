/*
 * Runs the bill payment flow in one container. PayBillViewModel decides which transaction screen
 * comes next, and this activity turns each emitted screen into either a fragment shown in the
 * container or another activity launched for a result. Results from validation, error, favorite,
 * QR, due bills and overdraft screens go back into view model calls such as finishModal, onRetry
 * or previousScreen, or they end the activity with a result code. Error states reach
 * handleErrorStateReceived through the shared observer. That method picks an error screen and a
 * numeric request code, and onActivityResult later switches on that code. The view model must be
 * set in onCreate before any observer, launcher callback or back press uses it.
 */
package com.obsarix.transactions.paybill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorActivity
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.favorites.ui.AddFavoriteActivity
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.pinhandling.IFastLoginHelper
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerFragment
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.unavailable.UnavailableFragment
import com.obsarix.unavailable.UnavailableScreen
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.ErrorType
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Clicks from unavailable screens arrive through the two IOnUnavailableActionClicked methods
 * further down, and both of them delegate to the view model.
 */
class PayBillActivity : BaseActivity(), IOnUnavailableActionClicked {
    /**
     * The dialog is created on the first request to show it and reused after that. onDestroy
     * dismisses it so its window does not outlive the activity.
     */
    private var fullscreenDialog: FullscreenLoadingDialog? = null

    /**
     * This is assigned in onCreate. Any observer, launcher callback or back press that reaches it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PayBillViewModel

    /**
     * The observer is built with this activity and handleErrorStateReceived as its callback, so
     * every error state the view model emits ends up in that method.
     */
    private val commonErrorHandlingObserver by inject<CommonErrorHandlingObserver> {
        parametersOf(this, ::handleErrorStateReceived, null)
    }
    private val networkInformationProvider by inject<NetworkInformationProvider>()
    private val activityProvider by inject<ActivityProvider>()
    private val configurationRepository by inject<ConfigurationRepository>()
    /**
     * The flow is read from the launching intent on first access. The !! makes a missing extra
     * fail with a NullPointerException. createIntent always puts a flow, defaulting to
     * RegularFlow.
     */
    private val payBillFlow: PayBillFlow by lazy {
        intent.getParcelableExtra<PayBillFlow>("EXTRA_PAY_BILL_FLOW")!!
    }
    /**
     * This stays null when createIntent was called without correlation data, and it is passed to
     * the view model factory as null.
     */
    private val correlationData: CorrelationData? by lazy {
        intent.getParcelableExtra<CorrelationData>("correlation_data_key")
    }

    /**
     * Only a cancelled QR scan is acted on, by closing the modal. Any other result code leaves the
     * flow where it is. Like the other launchers, it is registered during construction because the
     * Activity Result API requires registration before the activity is started.
     */
    private val qrCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED) {
                viewModel.finishModal()
            }
        }

    /**
     * After any add-favorite result, the flow goes to onAddFavoriteActivityResult.
     */
    private val addFavoriteLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onAddFavoriteActivityResult
        )

    /**
     * After any due bills result, the flow goes to onDueBillsActivityResult.
     */
    private val dueBillsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onDueBillsActivityResult)

    /**
     * The binding is inflated on its first access, which is the setContentView call in onCreate.
     * No synchronization lock is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Results from the overdraft opt-in screen are handled by onOverdrawActivityResult.
     */
    private val overdrawOptInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onOverdrawActivityResult)

    // Without fast login the result of the authentication screen is ignored
    private val fastLoginLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback(
                if (configurationRepository.isFastLoginFeatureEnabled) {
                    // The flag is read once, when the activity object is constructed, so the
                    // callback chosen here stays fixed for this instance. The helper is given two
                    // actions: one opens the overdraft opt-in and the other closes the modal.
                    get<IFastLoginHelper>().fastLoginCallback({ openOverdrawOptIn() }, { viewModel.finishModal() })
                } else {
                    { _: ActivityResult -> }
                }
            )
        )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)

        // The factory is resolved by the view model type qualifier. It receives the flow, whether
        // this is a recreation, the favorites character limit from resources, and the optional
        // correlation data.
        val factory: ViewModelProvider.Factory = get(TypeQualifier(PayBillViewModel::class)) {
            parametersOf(
                payBillFlow,
                savedInstanceState != null,
                resources.getInteger(R.integer.favorites_max_chars),
                correlationData
            )
        }
        // The fixed key makes the provider return the existing instance after a configuration
        // change. The factory is only used when no instance is stored under that key yet.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", PayBillViewModel::class.java)
        // init runs on every onCreate, including recreations where the same view model instance is
        // returned.
        viewModel.init()

        if (savedInstanceState != null) {
            // The class loader is set before restoring so that Parcelable values of the app's own
            // classes in the bundle can be unmarshalled.
            savedInstanceState.classLoader = classLoader
            viewModel.restoreInstanceState(savedInstanceState)
        } else {
            // The offline mode check runs only on a fresh start of an editable flow. A recreated
            // activity does not trigger it again.
            if (payBillFlow.isEditableFlow) {
                viewModel.handleOfflineModeWarning(this)
            }
        }

        observe(viewModel.transactionScreen, ::onTransactionScreen)
        observe(viewModel.showFullLoading, ::showLoadingScreen)
        observe(viewModel.errorState, commonErrorHandlingObserver)

        nonNullObserve(viewModel.showOfflineModeWarning, ::showOfflineModeWarning)
        nonNullObserve(viewModel.showOfflineModeToast) {
            showUnavailableFeatureToast()
        }
        // Overdraft toasts come from the view model and are shown on the action toast for 2000 ms.
        nonNullObserve(viewModel.getShowOverdrawToast(), ::showToast)

        // These delegates are constructed for their effect only, and no reference to them is kept
        // here.
        SessionStateDelegate(this)
        // The network delegate gets the action toast view and viewModel::setOfflineModeStatus, so
        // connectivity changes update the view model's offline status.
        NetworkConnectionDelegate(
            binding.actionToast,
            this,
            this,
            viewModel::setOfflineModeStatus
        )
        ShakeToReportDelegate(this, lifecycle)
    }

    public override fun onDestroy() {
        fullscreenDialog?.dismiss()

        super.onDestroy()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes its state into the same bundle that onCreate passes to
        // restoreInstanceState on recreation.
        viewModel.saveInstanceState(outState)
    }

    public override fun onBackPressed() {
        // The fragment in the container gets the first chance to handle back. If it is not an
        // IFragmentBackPressHandler or returns false, the view model steps back.
        // super.onBackPressed is not called here.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        val handled = (currentFragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() ?: false
        if (!handled) {
            viewModel.previousScreen()
        }
    }

    /**
     * Only the requestCode-based launches reach this method. Code 1 is validation, 3 is the
     * transaction info, invalid till and default error screens, 4 is no connection, 5 is the
     * generic SMS error and 6 is SMS disabled or missing permission. Launcher-based screens report
     * to their own callbacks instead.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Transaction validation; -2 asks for a retry
            1 -> {
                // RESULT_OK (-1) ends the activity successfully. Any other code, such as
                // RESULT_CANCELED (0), closes the modal.
                when (resultCode) {
                    -2 -> viewModel.onRetry()
                    Activity.RESULT_OK -> finishSuccessfully()
                    else -> viewModel.finishModal()
                }
            }
            // General error and no connection screens
            3, 4 -> {
                processTransactionResult(resultCode)
            }
            // Generic SMS error
            5 -> {
                processSmsErrorResult(resultCode)
            }
            // SMS channel disabled or permission missing
            6 -> {
                // On RESULT_OK, a 2000 ms information toast offers the offline dashboard and the
                // view model switches to the SMS channel.
                if (resultCode == Activity.RESULT_OK) {
                    binding.actionToast.show(
                        ToastView.Type.Information(
                            TextResource(R.string.offlineMode_toast_message),
                            TextResource(R.string.offlineMode_toast_actionText),
                            { startOfflineDashboard() }
                        ),
                        2000L
                    )
                    viewModel.useSmsChannel()
                }
                // processSmsErrorResult runs for every code here. For example, RESULT_OK with an
                // editable amount gives a toast, then useSmsChannel, then onRetry. RESULT_CANCELED
                // goes straight to finishAffinity.
                processSmsErrorResult(resultCode)
            }
        }
    }

    /**
     * Every call to finish() here adds the slide-down exit animation. finishAsFlow calls
     * super.finish directly to use a different animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * With a network connection the modal is shown again. Without one, an error toast is posted to
     * the toast view's queue inside a LifecycleRunnable tied to this activity's lifecycle, rather
     * than shown inline.
     */
    override fun onUnavailableTryAgainClicked(unavailableScreen: UnavailableScreen) {
        if (networkInformationProvider.isNetworkConnected) {
            viewModel.showModal()
        } else {
            values@ run {
                binding.actionToast.post(
                    LifecycleRunnable(lifecycle) {
                        binding.actionToast.show(
                            ToastView.Type.Error(message = TextResource(R.string.offlineMode_disabled_error_title)),
                            2000L
                        )
                    }
                )
            }
        }
    }

    /**
     * Back on an unavailable screen behaves like a normal back step in the view model.
     */
    override fun onUnavailableBackButtonClicked() {
        viewModel.previousScreen()
    }

    /**
     * This is the action of the toast shown after switching to the SMS channel. It opens the
     * offline dashboard's about information with a slide-up animation.
     */
    private fun startOfflineDashboard() {
        startActivity(
            OfflineModeDashboardActivity.newIntent(this, OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION)
        )
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    /**
     * -2 retries the transaction. Any other code, for example 0 when the error screen is closed,
     * sets the configured close result if that feature is enabled and then finishes.
     */
    private fun processTransactionResult(resultCode: Int) {
        when (resultCode) {
            -2 -> viewModel.onRetry()
            else -> {
                setPayWithMpesaCloseResult()
                finish()
            }
        }
    }

    // -3 marks a failed transaction
    private fun processSmsErrorResult(resultCode: Int) {
        when {
            // A code other than -3 or RESULT_OK ends every activity below this one in the task
            // that shares its affinity. Then, for -3 or OK, an editable amount retries. Otherwise
            // -3 is passed back to the caller.
            resultCode != -3 && resultCode != Activity.RESULT_OK -> finishAffinity()
            payBillFlow.isAmountEditable -> viewModel.onRetry()
            else -> {
                setResult(-3)
                finish()
            }
        }
    }

    private fun setPayWithMpesaCloseResult() {
        // When the flag is off no result is set here, so the caller gets whatever result was set
        // earlier, which is RESULT_CANCELED by default.
        if (configurationRepository.isPayWithMpesaEnabled) {
            setResult(configurationRepository.payWithMpesaCloseResultCode)
        }
    }

    private fun finishAsFlow() {
        // super.finish is called to skip the slide-down animation in the overridden finish and use
        // the left-exit animation instead.
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.anim_out_left)
    }

    /**
     * The overdraft opt-in screen is started through its launcher with a left-slide animation, so
     * its result arrives in onOverdrawActivityResult.
     */
    private fun openOverdrawOptIn() {
        val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
        overdrawOptInLauncher.launch(
            activityProvider.getOverdrawOptInActivity(this, InitiationType.TRANSACTION_PAY_WITH_MPESA),
            options
        )
    }

    /**
     * A success toast appears on the secondary toast only for RESULT_OK. The modal is closed for
     * every result code.
     */
    private fun onAddFavoriteActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            binding.secondaryToast.show(
                ToastView.Type.Success(
                    message = TextResource(R.string.manageFavorites_addFavorite_successMessage)
                ),
                2000L
            )
        }
        viewModel.finishModal()
    }

    private fun onDueBillsActivityResult(result: ActivityResult) {
        // The result is ignored, and any outcome from due bills steps back one screen.
        viewModel.previousScreen()
    }

    private fun onOverdrawActivityResult(result: ActivityResult) {
        // A cancel returns to the modal. Any other code is treated as completion: the close result
        // is set if enabled and the activity finishes.
        if (result.resultCode == Activity.RESULT_CANCELED) {
            viewModel.finishModal()
        } else {
            setPayWithMpesaCloseResult()
            finish()
        }
    }

    /**
     * Screens backed by fragments fall through to showFragment with the emitted direction. Screens
     * that start another activity or close the flow return early, leaving the container unchanged.
     * Unknown screen types also return without changing the container.
     */
    private fun onTransactionScreen(screen: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${screen.screen} going forward ${screen.direction}")
        val nextFragment = when (val nextScreen = screen.screen) {
            is TransactionScreen.ChooseContact -> ContactPickerFragment.newInstance(nextScreen.contactData)
            is TransactionScreen.EnterNumber ->
                EnterNumberFragment.newInstance(nextScreen.numberData).apply {
                    // The keyboard is hidden from the currently focused view before the new
                    // fragment replaces the old one.
                    AndroidUtils.hideKeyboard(this@PayBillActivity, this@PayBillActivity.window.currentFocus)
                }
            is TransactionScreen.EnterAccount -> {
                EnterTextFragment.newInstance(nextScreen.accountData)
            }
            is TransactionScreen.EnterAmount ->
                get<FragmentProvider>().getAmountFragment(nextScreen.amountData).apply {
                    AndroidUtils.hideKeyboard(this@PayBillActivity, this@PayBillActivity.window.currentFocus)
                }
            is TransactionScreen.ConfirmTransaction -> ConfirmTransactionFragment.newInstance(nextScreen.confirmationData)
            is TransactionScreen.ValidateTransaction -> {
                ValidateTransactionActivity.createIntent(this, nextScreen.validateTransactionData).let {
                    // Request code 1 is matched in onActivityResult, where -2 retries, OK succeeds
                    // and anything else closes the modal.
                    startActivityForResult(it, 1)
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
                return
            }
            is TransactionScreen.AddFavorite -> {
                AddFavoriteActivity.createIntent(this, nextScreen.addFavouriteData)
                    .also {
                        val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                        addFavoriteLauncher.launch(it, options)
                    }
                return
            }
            is TransactionScreen.OverdrawOptIn -> {
                // Offline mode sends the flow to the unavailable-feature screen. With fast login,
                // the user is authenticated first and the opt-in opens from the success lambda or
                // the launcher callback. Otherwise the opt-in opens directly.
                if (viewModel.hasOfflineModeEnabled()) {
                    viewModel.goToUnavailableFeature()
                } else if (viewModel.isFastLoginFeatureEnabled()) {
                    get<IFastLoginHelper>().authenticateUser(this, fastLoginLauncher) {
                        openOverdrawOptIn()
                    }
                } else {
                    openOverdrawOptIn()
                }
                return
            }
            is TransactionScreen.OverdrawUnavailable ->
                UnavailableFragment.newInstance(UnavailableScreen.OVERDRAW, true)
            is TransactionScreen.ScanQrCode -> {
                QrCodeActivity.newIntent(this, nextScreen.qrFlow).let {
                    val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                    qrCodeLauncher.launch(it, options)
                }
                return
            }
            is PayBillViewModel.PayBillTransactionScreen.SearchPopularBusiness,
            is PayBillViewModel.PayBillTransactionScreen.PopularBusinessGroup -> {
                // Both popular business screens share one fragment. The hard cast is reached only
                // when the safe cast fails, which in this branch means the screen is
                // PopularBusinessGroup.
                ContactPickerPopularBusinessFragment.newInstance(
                    popularBusinessParameters =
                        (nextScreen as? PayBillViewModel.PayBillTransactionScreen.SearchPopularBusiness)
                            ?.popularBusinessParameters
                            ?: (nextScreen as PayBillViewModel.PayBillTransactionScreen.PopularBusinessGroup)
                                .popularBusinessParameters
                ).apply {
                    AndroidUtils.hideKeyboard(this@PayBillActivity, this@PayBillActivity.window.currentFocus)
                }
            }
            is TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }
            is TransactionScreen.CloseTransactionAsFlow -> {
                finishAsFlow()
                return
            }
            is PayBillViewModel.PayBillTransactionScreen.DueBills -> {
                // This is a local lazy injection of the same ActivityProvider type as the field,
                // resolved when getDueBillsIntent is called.
                val dueBillsProvider: ActivityProvider by inject()
                val intent = dueBillsProvider.getDueBillsIntent(this, nextScreen.dueBillData)
                val options = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                dueBillsLauncher.launch(intent, options)
                return
            }
            else -> {
                L.d("Invalid screen ${screen}")
                return
            }
        }
        supportFragmentManager.showFragment(
            screen = screen.screen,
            direction = screen.direction,
            nextFragment = nextFragment
        )
    }

    /**
     * Transaction info, invalid till and default errors open with request code 3 and a left-slide
     * animation. No connection opens as a modal with code 4. SMS errors use 6 or 5, and
     * WrongMsisdn opens without a request code. Retry is offered only when the error allows it and
     * the flow is editable. Other states are ignored.
     */
    private fun handleErrorStateReceived(state: ErrorState) {
        when (state) {
            is ErrorState.ErrorData.Transaction.Info -> {
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = state.error.description ?: TextResource.Empty,
                    subtitle = state.error.subtitle,
                    analyticsScreen = state.error.analyticsScreen ?: AnalyticsScreen.PayBill.GenericError,
                    showCloseButton = state.error.showCloseButton,
                    showRetryButton = state.error.showRetryButton && payBillFlow.isEditableFlow
                ).also {
                    startActivityForResult(it, 3)
                    overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
                }
            }
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = state.message,
                    analyticsScreen = AnalyticsScreen.PayBill.GenericError,
                    isModal = true
                ).also {
                    startActivityForResult(it, 4)
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
            is ErrorState.ErrorData.InvalidTillNumber -> {
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = TextResource.Empty,
                    analyticsScreen = AnalyticsScreen.PayBill.GenericError
                ).also {
                    startActivityForResult(it, 3)
                    overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
                }
            }
            is ErrorState.ErrorData.DefaultError -> {
                // The description is the general error text filled in with the view model's
                // support number.
                val contentTitle = TextResource(
                    R.string.generalError_description,
                    TextResource(viewModel.supportNumber)
                )
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = contentTitle,
                    analyticsScreen = AnalyticsScreen.PayBill.GenericError,
                    showCloseButton = state.showCloseButton,
                    showRetryButton = state.showRetryButton && payBillFlow.isEditableFlow
                ).also {
                    startActivityForResult(it, 3)
                    overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
                }
            }
            is ErrorState.ErrorScreen -> {
                val errorType = state.errorType
                when {
                    // Both of these SMS errors use code 6, so on RESULT_OK onActivityResult
                    // switches to the SMS channel before applying the SMS result rules.
                    errorType is ErrorType.Sms.OfflineModeDisabled || errorType is ErrorType.Sms.MissingPermission -> {
                        val data = ErrorActivity.ErrorActivityData(
                            errorType = state.errorType,
                            showRetryButton = true,
                            showBackButton = payBillFlow.isEditableFlow
                        )
                        ErrorActivity.newInstance(this@PayBillActivity, data).also {
                            startActivityForResult(it, 6)
                            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                        }
                    }
                    errorType is ErrorType.Sms.Generic -> {
                        val data = ErrorActivity.ErrorActivityData(
                            errorType = state.errorType,
                            showRetryButton = true,
                            showBackButton = payBillFlow.isEditableFlow
                        )
                        ErrorActivity.newInstance(this@PayBillActivity, data).also {
                            startActivityForResult(it, 5)
                            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                        }
                    }
                    // No request code is used here, and this activity finishes right after
                    // starting the error screen, so no result returns to this flow.
                    errorType is ErrorType.Sms.WrongMsisdn -> {
                        val data = ErrorActivity.ErrorActivityData(
                            errorType = state.errorType
                        )
                        ErrorActivity.newInstance(this@PayBillActivity, data).also {
                            val option = ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                            startActivity(it, option.toBundle())
                            finish()
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * A value of null or false dismisses the dialog if it exists. A value of true creates the
     * dialog on first use and shows it.
     */
    private fun showLoadingScreen(show: Boolean?) {
        if (show == true) {
            if (fullscreenDialog == null) {
                fullscreenDialog = FullscreenLoadingDialog(this)
            }
            fullscreenDialog?.show()
        } else {
            fullscreenDialog?.dismiss()
        }
    }

    /**
     * false is ignored. true opens the offline mode dashboard with a slide-up animation.
     */
    private fun showOfflineModeWarning(show: Boolean) {
        if (show) {
            startActivity(
                OfflineModeDashboardActivity.newIntent(this),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim).toBundle()
            )
        }
    }

    /**
     * Every toast shown through this method stays on the action toast for 2000 ms.
     */
    private fun showToast(type: ToastView.Type) {
        binding.actionToast.show(type, 2000L)
    }

    /**
     * The toast action opens the offline dashboard's about information and then applies the
     * slide-up transition.
     */
    private fun showUnavailableFeatureToast() {
        showToast(
            ToastView.Type.Information(
                TextResource(R.string.offlineMode_toast_unavailableFeature),
                TextResource(R.string.offlineMode_toast_actionText),
                {
                    ContextCompat.startActivity(
                        this,
                        OfflineModeDashboardActivity.newIntent(
                            this,
                            OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                        ),
                        null
                    )
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            )
        )
    }

    companion object {
        /**
         * The extra keys match the ones read by payBillFlow and correlationData. The flow defaults
         * to RegularFlow and the correlation data defaults to null.
         */
        fun createIntent(
            context: Context,
            flow: PayBillFlow = PayBillFlow.RegularFlow(),
            correlationData: CorrelationData? = null
        ): Intent = Intent(context, PayBillActivity::class.java)
            .putExtra("EXTRA_PAY_BILL_FLOW", flow)
            .putExtra("correlation_data_key", correlationData)
    }
}

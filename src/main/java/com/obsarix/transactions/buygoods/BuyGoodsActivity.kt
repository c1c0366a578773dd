/*
 * Runs the buy-goods transaction in one activity: fragments are swapped in a single container, and
 * child activities handle validation, favourites, overdraw opt-in, QR scanning and error screens.
 * The view model is built in onCreate from the intent's flow and correlation data. It publishes
 * screens, loading state, errors, offline warnings and toasts, and the activity observes and
 * renders each of them. Fragment screens are shown through showFragment, while activity screens
 * return early and report back through result launchers that call into the model or finish. Errors
 * reach handleErrorStateReceived through a shared observer, which either shows an error screen or
 * hands the error back to the model.
 */
package com.obsarix.transactions.buygoods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorActivity
import com.obsarix.error.ErrorInfo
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
import com.obsarix.shared.extensions.finishWithError
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerFragment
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
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Implements IOnUnavailableActionClicked so the UnavailableFragment shown for OverdrawUnavailable
 * can report its try-again and back presses to this activity.
 */
class BuyGoodsActivity : BaseActivity(), IOnUnavailableActionClicked {

    // - private variables ----------------------------------------------------------------------------------------- //
    private val providerLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The observer is given this activity and handleErrorStateReceived as its handler, so
        // every error the model emits ends up in that method. It is created on first use, when
        // errorState is observed in onCreate.
        getKoinScope().get<CommonErrorHandlingObserver> { parametersOf(this, ::handleErrorStateReceived, null) }
    }
    private val configurationLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<ConfigurationRepository>() }
    private val networkLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<NetworkInformationProvider>() }
    private val activityProviderLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<ActivityProvider>() }
    /**
     * The flow extra is required: a missing or null extra throws on first access, which happens in
     * onCreate.
     */
    private val flowLazy: BuyGoodsFlow by lazy { intent.getParcelableExtra<BuyGoodsFlow>(BUY_GOODS_FLOW_KEY)!! }
    /**
     * Correlation data is optional and may be null; it is passed to the view model factory as is.
     */
    private val correlationLazy: CorrelationData? by lazy { intent.getParcelableExtra<CorrelationData>(CORRELATION_DATA_KEY) }
    /**
     * Assigned in onCreate; every observer, launcher callback and button handler below relies on
     * onCreate having run first.
     */
    private lateinit var model: BuyGoodsViewModel
    /**
     * Created on the first request to show loading, then reused for every later show and dismiss.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Not synchronised, because the binding is only touched from main-thread lifecycle and UI
     * callbacks.
     */
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }
    /**
     * Every launcher is registered during construction, before the activity starts, as the
     * Activity Result API requires. Each one sends a single child activity's result to a single
     * handler below.
     */
    private val generalErrorActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGeneralErrorActivityResult(it) }
    private val addFavoriteActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAddFavoriteActivityResult(it) }
    private val overdrawOptInActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onOverdrawOptInActivityResult(it) }
    private val validateTransactionErrorActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onValidateTransactionErrorActivityResult(it) }
    private val offlineModePermissionActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onOfflineModePermissionActivityResult(it) }
    private val offlineModeGeneralErrorActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onOfflineModeGeneralErrorActivityResult(it) }
    private val validateTransactionActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onValidateTransactionActivityResult(it) }
    private val qrCodeActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onQrCodeActivityResultLauncher(it) }

    // The fast login result goes to the fast login helper; without fast login it is ignored
    private val fastLoginActivityResultLauncher: ActivityResultLauncher<Intent> = run {
        // The callback is chosen once, when this field is initialised, so configurationLazy is
        // resolved during construction. A later change to the fast login flag does not change
        // which callback is registered.
        val fastLoginCallback: (ActivityResult) -> Unit = if (configurationLazy.isFastLoginFeatureEnabled()) {
            // The helper receives two actions: one launches overdraw opt-in with the left-slide
            // animation, and the other closes the modal through model.finishModal. The helper
            // decides which action runs for which result.
            getKoinScope().get<IFastLoginHelper>().fastLoginCallback(
                {
                    overdrawOptInActivityResultLauncher.launch(
                        activityProviderLazy.getOverdrawOptInActivity(
                            this, InitiationType.TRANSACTION_PAY_WITH_MPESA
                        ),
                        ActivityOptionsCompat.makeCustomAnimation(
                            this, R.anim.anim_in_left, R.anim.anim_out_right
                        )
                    )
                },
                { model.finishModal() }
            )
        } else {
            {}
        }
        // Registered in a field initialiser like the other launchers, so it exists before
        // onTransactionScreen passes it to authenticateUser.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { fastLoginCallback(it) }
    }

    // - public methods -------------------------------------------------------------------------------------------- //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding root holds the fragment container and the two toast views, actionToast and
        // secondaryToast, that are used below.
        setContentView(bindingLazy.root)
        AndroidUtils.setWhiteStatusBar(this)
        // The factory is resolved by BuyGoodsViewModel's type. It receives the flow, the saved
        // state, the maximum favourite name length from resources, the correlation data and this
        // activity.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(BuyGoodsViewModel::class)) {
            parametersOf(
                flowLazy,
                savedInstanceState,
                resources.getInteger(R.integer.favorites_max_chars),
                correlationLazy,
                this
            )
        }
        // The fixed key returns the same retained model after a configuration change. init runs on
        // every onCreate, so it also runs again on a retained instance.
        model = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", BuyGoodsViewModel::class.java).apply {
            init()
        }

        // Runs only on a fresh start and only for editable flows, so recreating the activity does
        // not repeat the offline mode check.
        if (savedInstanceState == null && flowLazy.isEditableFlow()) {
            model.handleOfflineModeWarning(this)
        }
        with(model) {
            // Each observer is tied to this activity. Screen changes go to onTransactionScreen,
            // loading to the dialog, and errorState to the shared observer, which calls
            // handleErrorStateReceived.
            nonNullObserve(transactionScreen, this@BuyGoodsActivity::onTransactionScreen)
            observe(showFullLoading, this@BuyGoodsActivity::showLoadingScreen)
            observe(errorState, providerLazy)
            nonNullObserve(showOfflineModeWarning, this@BuyGoodsActivity::showOfflineModeWarning)
            nonNullObserve(showOfflineModeToast) { onOfflineModeToast() }
            nonNullObserve(getShowOverdrawToast(), this@BuyGoodsActivity::showToast)
        }

        // The delegates are created only for their side effects. NetworkConnectionDelegate shows
        // connection changes on actionToast and reports the offline status to
        // model.setOfflineModeStatus.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(bindingLazy.actionToast, this, this, model::setOfflineModeStatus)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The model writes its own state into the bundle; the same bundle reaches the factory as
        // savedInstanceState when the activity is recreated.
        model.saveInstanceState(outState)
    }

    override fun onBackPressed() {
        // The current fragment gets the first chance to handle back. Only an explicit true stops
        // here; a null fragment, or one that is not an IFragmentBackPressHandler, falls through to
        // model.previousScreen.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if ((fragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() == true) return
        model.previousScreen()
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

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    private fun showLoadingScreen(show: Boolean?) {
        // A null value is treated like false and dismisses the dialog. Dismissing when no dialog
        // was ever created does nothing, because loadingDialog is still null.
        if (show == true) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        // Each branch either yields a Fragment, which the also block shows, or starts an activity
        // or finishes and then returns before also runs. For example, EnterAmount yields the
        // FragmentProvider's fragment and it is shown, while AddFavorite launches an activity and
        // returns.
        when (val screen = screenInformation.screen) {
            is TransactionScreen.ChooseContact -> {
                val data = screen.contactData
                ContactPickerFragment.newInstance(data)
            }
            is TransactionScreen.EnterNumber -> {
                val data = screen.numberData
                // The keyboard is hidden before the number and amount screens are shown; the
                // contact picker and confirm screens skip this step.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(data)
            }
            is TransactionScreen.EnterAmount -> {
                val data = screen.amountData
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                getKoinScope().get<FragmentProvider>().getAmountFragment(data)
            }
            is TransactionScreen.ConfirmTransaction -> {
                val data = screen.confirmationData
                ConfirmTransactionFragment.newInstance(data)
            }
            is TransactionScreen.ValidateTransaction -> {
                val data = screen.validateTransactionData
                // The result goes to onValidateTransactionActivityResult, which hands both the
                // result code and the data to the model.
                validateTransactionActivityResultLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, data),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.slide_up, R.anim.no_anim
                    )
                )
                return
            }
            is TransactionScreen.AddFavorite -> {
                val data = screen.addFavouriteData
                // The result is handled in onAddFavoriteActivityResult, which closes the modal
                // whatever the result code.
                addFavoriteActivityResultLauncher.launch(
                    AddFavoriteActivity.createIntent(this, data),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.slide_up, R.anim.no_anim
                    )
                )
                return
            }
            is TransactionScreen.OverdrawOptIn -> {
                // The order of checks matters: offline mode wins, so the unavailable feature is
                // shown even when fast login is enabled. Fast login puts authentication before
                // opt-in; otherwise opt-in opens directly.
                when {
                    model.hasOfflineModeEnabled() -> {
                        model.goToUnavailableFeature()
                        return
                    }
                    model.isFastLoginFeatureEnabled() -> {
                        // The launcher is passed in so that the login result reaches the callback
                        // built in fastLoginActivityResultLauncher. The trailing lambda opens the
                        // opt-in activity, and the helper decides when it runs.
                        getKoinScope().get<IFastLoginHelper>()
                            .authenticateUser(this, fastLoginActivityResultLauncher) {
                                overdrawOptInActivityResultLauncher.launch(
                                    activityProviderLazy.getOverdrawOptInActivity(
                                        this, InitiationType.TRANSACTION_PAY_WITH_MPESA
                                    ),
                                    ActivityOptionsCompat.makeCustomAnimation(
                                        this, R.anim.anim_in_left, R.anim.anim_out_right
                                    )
                                )
                            }
                        return
                    }
                    else -> {
                        val intent = activityProviderLazy.getOverdrawOptInActivity(
                            this, InitiationType.TRANSACTION_PAY_WITH_MPESA
                        )
                        overdrawOptInActivityResultLauncher.launch(
                            intent,
                            ActivityOptionsCompat.makeCustomAnimation(
                                this, R.anim.anim_in_left, R.anim.anim_out_right
                            )
                        )
                        return
                    }
                }
            }
            is TransactionScreen.OverdrawUnavailable -> UnavailableFragment.newInstance(UnavailableScreen.OVERDRAW, true)
            is TransactionScreen.ScanQrCode -> {
                // A cancelled scan closes the modal in onQrCodeActivityResultLauncher; other
                // result codes get no handling here.
                qrCodeActivityResultLauncher.launch(
                    QrCodeActivity.newIntent(this, screen.qrFlow),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.slide_up, R.anim.no_anim
                    )
                )
                return
            }
            TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }
            // Ends through finishAsFlow, which skips this class's slide-down animation and plays
            // anim_out_left instead.
            TransactionScreen.CloseTransactionAsFlow -> {
                finishAsFlow()
                return
            }
            is TransactionScreen.FinishSuccess -> {
                finishSuccessfully()
                return
            }
            is TransactionScreen.FinishWithError -> {
                finishWithError(screen.data)
                return
            }
            is TransactionScreen.FinishAll -> {
                // Closes this activity together with the activities below it in the task that
                // share its affinity.
                finishAffinity()
                return
            }

            else -> {
                // Unknown screens are only logged; nothing is shown and the current fragment
                // stays.
                L.d("Invalid screen $screenInformation")
                return
            }
        }.also {
            // Only fragment branches reach this call; it receives the screen and its navigation
            // direction together with the fragment.
            supportFragmentManager.showFragment(
                screenInformation.screen,
                screenInformation.direction,
                it
            )
        }
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                // With overdraw enabled, an InsufficientFunds error from a user who has not opted
                // in goes to the model's opt-in handling, and no error screen is shown.
                if (model.enableOverdrawFeature && errorState.error is ErrorInfo.InsufficientFunds && !model.hasUserOptedIn()) {
                    model.handleIfOverdrawOptInNeeded()
                    return
                }
                // Retry is offered only when the error allows it and the flow is editable. A
                // missing description becomes empty text, and a missing analytics screen falls
                // back to BuyGoods GenericError. The result is handled in
                // onGeneralErrorActivityResult.
                generalErrorActivityResultLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.error.description ?: TextResource.empty,
                        title = errorState.error.subtitle,
                        showCloseButton = errorState.error.showCloseButton,
                        showRetryButton = errorState.error.showRetryButton && flowLazy.isEditableFlow(),
                        analyticsScreen = errorState.error.analyticsScreen ?: AnalyticsScreen.BuyGoods.GenericError
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.anim_in_left, R.anim.anim_out_right
                    )
                )
            }

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                // Shown as a modal with the error's message. Its result follows the same rule as
                // the general error screen: code -2 retries, and any other code closes the
                // transaction.
                validateTransactionErrorActivityResultLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.message,
                        isModal = true
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.slide_up, R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorData.DefaultError -> {
                // The request name is compared ignoring case. A default error from that request is
                // turned into KycError and handed to the model instead of showing the generic
                // screen.
                if (errorState.requestName.equals("validate_business_id", true)) {
                    model.handleError(ErrorState.ErrorData.KycError)
                } else {
                    // The generic description includes the model's support number, and retry again
                    // requires an editable flow.
                    generalErrorActivityResultLauncher.launch(
                        GeneralErrorActivity.newInstance(
                            context = this,
                            description = TextResource(
                                R.string.generalError_description,
                                TextResource(model.supportNumber)
                            ),
                            showCloseButton = errorState.showCloseButton,
                            showRetryButton = errorState.showRetryButton && flowLazy.isEditableFlow(),
                            analyticsScreen = AnalyticsScreen.BuyGoods.GenericError
                        ),
                        ActivityOptionsCompat.makeCustomAnimation(
                            this, R.anim.anim_in_left, R.anim.anim_out_right
                        )
                    )
                }
            }

            is ErrorState.ErrorScreen -> when (val errorType = errorState.errorType) {
                is ErrorType.Sms.Generic -> {
                    // The result goes to onOfflineModeGeneralErrorActivityResult. The boolean
                    // arguments carry true and whether the flow is editable.
                    offlineModeGeneralErrorActivityResultLauncher.launch(
                        ErrorActivity.newInstance(
                            this,
                            ErrorActivity.ErrorActivityData(
                                errorType,
                                true,
                                flowLazy.isEditableFlow()
                            )
                        ),
                        ActivityOptionsCompat.makeCustomAnimation(
                            this, R.anim.slide_up, R.anim.no_anim
                        )
                    )
                }
                is ErrorType.Sms.WrongMsisdn -> {
                    // Started without a result launcher, and this activity finishes at once, so
                    // the error screen is the last step of the transaction.
                    startActivity(
                        ErrorActivity.newInstance(
                            this,
                            ErrorActivity.ErrorActivityData(errorType)
                        ),
                        ActivityOptionsCompat.makeCustomAnimation(
                            this@BuyGoodsActivity, R.anim.slide_up, R.anim.no_anim
                        ).toBundle()
                    )
                    finish()
                }
                is ErrorType.Sms.OfflineModeDisabled,
                is ErrorType.Sms.MissingPermission -> {
                    // Both the offline-mode-disabled and missing-permission errors use the same
                    // launcher, so they share onOfflineModePermissionActivityResult.
                    offlineModePermissionActivityResultLauncher.launch(
                        ErrorActivity.newInstance(
                            this,
                            ErrorActivity.ErrorActivityData(
                                errorType,
                                true,
                                flowLazy.isEditableFlow()
                            )
                        ),
                        ActivityOptionsCompat.makeCustomAnimation(
                            this@BuyGoodsActivity, R.anim.slide_up, R.anim.no_anim
                        )
                    )
                }
                else -> model.handleError(errorState)
            }

            else -> model.handleError(errorState)
        }
    }

    private fun showOfflineModeWarning(show: Boolean) {
        // A false value does nothing; only true opens the offline mode dashboard.
        if (show) {
            startActivity(
                OfflineModeDashboardActivity.newIntent(this),
                ActivityOptionsCompat.makeCustomAnimation(
                    this, R.anim.slide_up, R.anim.no_anim
                ).toBundle()
            )
        }
    }

    private fun onOfflineModeToast() {
        // The toast's action opens the offline mode dashboard on its about-information page,
        // sliding up.
        showToast(
            ToastView.Type.Information(
                TextResource(R.string.offlineMode_toast_unavailableFeature),
                TextResource(R.string.offlineMode_toast_actionText),
                {
                    startActivity(
                        OfflineModeDashboardActivity.newIntent(
                            this, OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                        )
                    )
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            )
        )
    }

    private fun showToast(type: ToastView.Type) {
        // Every toast sent through this method shows for 2,000 ms on actionToast.
        bindingLazy.actionToast.show(type, 2_000L)
    }

    private fun onGeneralErrorActivityResult(activityResult: ActivityResult) {
        // Code -2 retries through the model. Every other code, including RESULT_OK and
        // RESULT_CANCELED, sets the close result when pay-with-mpesa is enabled and then finishes.
        when (activityResult.resultCode) {
            -2 -> model.onRetry()
            else -> {
                setPayWithMpesaCloseResult()
                finish()
            }
        }
    }

    private fun onAddFavoriteActivityResult(activityResult: ActivityResult) {
        // The success toast appears only on RESULT_OK and uses secondaryToast; the modal is closed
        // in every case.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            bindingLazy.secondaryToast.show(
                ToastView.Type.Success(
                    message = TextResource(R.string.manageFavorites_addFavorite_successMessage)
                ),
                2_000L
            )
        }
        model.finishModal()
    }

    private fun onOverdrawOptInActivityResult(activityResult: ActivityResult) {
        // Only a cancelled opt-in returns to the flow. Any other code, RESULT_OK included, closes
        // the transaction with the close result when pay-with-mpesa is enabled.
        when (activityResult.resultCode) {
            Activity.RESULT_CANCELED -> model.finishModal()
            else -> {
                setPayWithMpesaCloseResult()
                finish()
            }
        }
    }

    /**
     * Handles the no-connection modal's result with the same rule as the general error screen.
     */
    private fun onValidateTransactionErrorActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            -2 -> model.onRetry()
            else -> {
                setPayWithMpesaCloseResult()
                finish()
            }
        }
    }

    private fun onValidateTransactionActivityResult(activityResult: ActivityResult) {
        model.onValidateTransactionActivityResult(activityResult.resultCode, activityResult.data)
    }

    private fun onQrCodeActivityResultLauncher(activityResult: ActivityResult) {
        // Only cancellation is handled; any other result code is ignored here.
        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            model.finishModal()
        }
    }

    private fun onOfflineModePermissionActivityResult(activityResult: ActivityResult) {
        // The two when blocks run one after the other for the same code. On RESULT_OK, the first
        // shows a toast and switches the model to the SMS channel, then the second retries or
        // finishes.
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                bindingLazy.actionToast.show(
                    ToastView.Type.Information(
                        TextResource(R.string.offlineMode_toast_message),
                        TextResource(R.string.offlineMode_toast_actionText),
                        {
                            ContextCompat.startActivity(
                                this,
                                OfflineModeDashboardActivity.newIntent(
                                    this, OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                                ),
                                null
                            )
                            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                        }
                    ),
                    2_000L
                )
                model.useSmsChannel()
            }
        }
        // A code of -3 skips the toast and the SMS switch but is otherwise treated like RESULT_OK.
        // For example, -3 with amountEditable true calls onRetry only.
        when (activityResult.resultCode) {
            -3,
            Activity.RESULT_OK -> {
                when {
                    flowLazy.amountEditable -> model.onRetry()
                    else -> {
                        // When the amount cannot be edited, -3 is passed on to the caller and this
                        // activity finishes.
                        setResult(-3)
                        finish()
                    }
                }
            }
            else -> {
                // Any other code, RESULT_CANCELED included, closes this activity and the
                // activities below it that share its affinity.
                finishAffinity()
            }
        }
    }

    private fun onOfflineModeGeneralErrorActivityResult(activityResult: ActivityResult) {
        // Follows the same rule as the second block of the permission handler, without the toast
        // or the SMS channel switch.
        when (activityResult.resultCode) {
            -3,
            Activity.RESULT_OK -> {
                when {
                    flowLazy.amountEditable -> model.onRetry()
                    else -> {
                        setResult(-3)
                        finish()
                    }
                }
            }
            else -> {
                finishAffinity()
            }
        }
    }

    private fun setPayWithMpesaCloseResult() {
        // The close result code comes from configuration. With pay-with-mpesa disabled no result
        // is set here, so any earlier result stays.
        if (configurationLazy.isPayWithMpesaEnabled()) {
            setResult(configurationLazy.getPayWithMpesaCloseResultCode())
        }
    }

    private fun finishAsFlow() {
        // Calls super.finish directly so that the slide-down animation of this class's finish
        // override is not used.
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.anim_out_left)
    }

    companion object {
        private const val BUY_GOODS_FLOW_KEY = "buy_goods_flow_key"
        private const val CORRELATION_DATA_KEY = "correlation_data_key"

        /**
         * The flow defaults to RegularFlow. An explicit null flow produces an activity whose
         * flowLazy throws on first access.
         */
        fun createIntent(
            context: Context,
            flow: BuyGoodsFlow? = BuyGoodsFlow.RegularFlow(),
            correlationData: CorrelationData? = null
        ): Intent {
            return Intent(context, BuyGoodsActivity::class.java).putExtra(BUY_GOODS_FLOW_KEY, flow).putExtra(
                CORRELATION_DATA_KEY, correlationData
            )
        }
    }

    override fun finish() {
        // Every path that calls finish on this class, including the close and error handlers
        // above, leaves with the slide-down animation.
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        // Dismisses a dialog that may still be showing, so it is not left on the window of a
        // destroyed activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onUnavailableTryAgainClicked(unavailableScreen: UnavailableScreen) {
        // When the network is connected, the model shows the modal again. Otherwise an error toast
        // is posted to actionToast inside a LifecycleRunnable tied to this activity's lifecycle.
        if (networkLazy.isNetworkConnected) {
            model.showModal()
        } else {
            bindingLazy.actionToast.post(LifecycleRunnable(lifecycle) {
                bindingLazy.actionToast.show(
                    ToastView.Type.Error(
                        message = TextResource(R.string.offlineMode_disabled_error_title)
                    ),
                    2_000L
                )
            })
        }
    }

    override fun onUnavailableBackButtonClicked() {
        // Goes back one screen, the same as a system back press that no fragment handled.
        model.previousScreen()
    }
}

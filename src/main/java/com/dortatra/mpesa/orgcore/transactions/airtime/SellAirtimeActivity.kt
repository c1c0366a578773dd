/*
 * Runs the sell-airtime flow by showing one step at a time in a fragment container, driven by a
 * view model that emits screen transitions, loading, error, notification and offline-warning
 * events. onCreate builds the view model through a factory from the Koin scope, restores its saved
 * state and observes its streams. Each ScreenInformation becomes a number, amount or confirmation
 * fragment, while the PIN step launches a separate validation activity and CLOSE finishes. Errors
 * open general or SMS-mode error activities through result launchers, whose result codes decide
 * between retrying through the view model, closing, or calling finishAffinity. The lazily resolved
 * flow decides which retry and back buttons appear and whether the offline warning is checked on a
 * fresh start.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorActivity
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.flows.SellAirtimeFlow
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class SellAirtimeActivity : BaseActivity(), ICloseButtonDefinition {

    /**
     * Assigned in onCreate before any observer is attached; the result callbacks,
     * onSaveInstanceState and onBackPressed all use it and so rely on onCreate having run.
     */
    private lateinit var sellAirtimeViewModel: SellAirtimeViewModel

    /**
     * Created on the first request to show loading and then reused; onDestroy dismisses it so the
     * dialog does not outlive the activity's window.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Koin supplies this view model with the offline balance message as its parameter; onCreate
     * forwards its balance list to the sell airtime view model.
     */
    private val accountsViewModel: OrgAccountsViewModel by viewModel {
        parametersOf(TextResource(R.string.offlineMode_balance_message))
    }

    /**
     * Computed once on first access and fixed for the activity's life; when the loader returns
     * null the regular flow is used. Its editable flags choose exit icons, retry and back buttons,
     * and whether offline errors lead to a retry or a close.
     */
    private val flow: SellAirtimeFlow by lazy {
        SellAirtimeActivityFlowLoader(this, false, this).invoke() ?: SellAirtimeFlow.RegularFlow()
    }

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val generalErrorLauncher =
        registerForActivityResult(StartActivityForResult(), ::onGeneralErrorActivityResult)

    private val validateTransactionLauncher =
        registerForActivityResult(StartActivityForResult(), ::onValidateTransactionActivityResult)

    private val validateTransactionErrorLauncher =
        registerForActivityResult(StartActivityForResult(), ::onValidateTransactionErrorActivityResult)

    /**
     * NONE is used because the binding is only touched on the main thread; its first use is
     * setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    private val offlineErrorLauncher =
        registerForActivityResult(StartActivityForResult(), ::onOfflineErrorActivityResult)

    private val offlinePermissionsErrorLauncher =
        registerForActivityResult(StartActivityForResult(), ::onOfflinePermissionsErrorActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory is looked up by the view model's type qualifier and given a parameters
        // lambda built from this activity and the saved state.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(SellAirtimeViewModel::class),
            SellAirtimeActivityParametersLambda(this, savedInstanceState)
        )
        // Requesting under a fixed key returns the same instance across configuration changes; any
        // other lookup must use the same key and class to reach it.
        sellAirtimeViewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", SellAirtimeViewModel::class.java)

        // The offline-mode check runs only on a fresh start of an editable flow, so a rotation or
        // restore does not raise the warning again.
        if (savedInstanceState == null && flow.isEditableFlow) {
            sellAirtimeViewModel.handleOfflineModeWarning(this)
        }

        // Restoration runs after the view model exists and before the observers below are
        // attached.
        if (savedInstanceState != null) {
            sellAirtimeViewModel.restoreInstanceState(savedInstanceState)
        }

        nonNullObserve(sellAirtimeViewModel.screenTransition, ::changeScreen)
        nonNullObserve(sellAirtimeViewModel.showFullLoading, ::showLoadingScreen)
        observe(
            sellAirtimeViewModel.errorState, CommonErrorHandlingObserver(this, ::handleErrorStateReceived)
        )
        nonNullObserve(sellAirtimeViewModel.notification, ::onNotification)

        // Each time the balance list changes it is passed unchanged to the sell airtime view
        // model.
        nonNullObserve(accountsViewModel.getAccountBalanceList()) {
            sellAirtimeViewModel.onAccountBalancesReceived(it)
        }
        nonNullObserve(sellAirtimeViewModel.showOfflineModeWarning, ::showOfflineModeWarning)

        // Set the session state delegate.
        SessionStateDelegate(this)
        // Network Connection
        NetworkConnectionDelegate(
            binding.actionToast,
            this,
            this,
            { sellAirtimeViewModel.onRetry() }
        )

        // Shake to report
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * Maps one transition to a fragment swap. For example, AMOUNT with direction BACK creates an
     * AmountFragment, sets the anim_in_right/anim_out_left pair, replaces the container and
     * commits asynchronously. PIN and CLOSE return early and never touch the container.
     */
    private fun changeScreen(information: ScreenInformation<SellAirtimeViewModel.SellAirtimeScreens>) {
        L.d("changeScreen moving to ${information.screen} going forward ${information.direction}")

        // The when covers every screen value, so adding a screen needs a new branch here.
        val fragment = when (information.screen) {
            SellAirtimeViewModel.SellAirtimeScreens.MSISDN -> {
                // The keyboard is hidden before the number and amount steps; the confirm step
                // leaves it as it is.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(
                    EnterNumberFragment.NumberData(
                        20,
                        50,
                        isIddSupported = true,
                        analyticsScreen = AnalyticsScreen.SellAirtime.EnterMsisdn
                    )
                )
            }
            SellAirtimeViewModel.SellAirtimeScreens.AMOUNT -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                AmountFragment.newInstance(
                    AmountFragment.AmountData(
                        AmountFragment.AmountInfoHeaderType.HeaderInfo,
                        50,
                        analyticsScreen = AnalyticsScreen.SellAirtime.EnterAmount,
                        exitIcon = getExitIcon(flow.msisdnEditable)
                    )
                )
            }
            SellAirtimeViewModel.SellAirtimeScreens.CONFIRM -> {
                ConfirmTransactionFragment.newInstance(
                    ConfirmTransactionFragment.ConfirmationData(
                        screen = AnalyticsScreen.SellAirtime.Confirmation,
                        exitIcon = getExitIcon(flow.amountEditable)
                    )
                )
            }
            SellAirtimeViewModel.SellAirtimeScreens.PIN -> {
                // The PIN step is a separate activity started for a result. The return keeps the
                // current fragment in the container underneath it.
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, sellAirtimeViewModel.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            SellAirtimeViewModel.SellAirtimeScreens.CLOSE -> {
                finish()
                return
            }
        }

        // Only the fragment class is compared, so a transition to the screen already shown is
        // dropped even if its data differ, and the new instance is discarded.
        val containerFragment = supportFragmentManager.findFragmentById(R.id.container)

        // Avoid adding the same fragment again
        if (containerFragment?.javaClass == fragment.javaClass) {
            return
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // FORWARD and BACK use mirrored animation pairs. NONE and any other direction commit with
        // no animation; other directions are only logged.
        when (information.direction) {
            ScreenDirection.FORWARD -> fragmentTransaction.setCustomAnimations(R.anim.anim_in_left, R.anim.anim_out_right)
            ScreenDirection.BACK -> fragmentTransaction.setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left)
            ScreenDirection.NONE -> L.d("do no animation")
            else -> L.d("Direction ${information.direction} is not supported")
        }

        fragmentTransaction.replace(R.id.container, fragment)

        // With NONE the replace is applied synchronously, so findFragmentById sees the new
        // fragment at once; animated moves are queued with commit.
        if (information.direction == ScreenDirection.NONE) {
            fragmentTransaction.commitNow()
        } else {
            fragmentTransaction.commit()
        }
    }

    /**
     * true creates the dialog if needed and shows it; false only dismisses an existing one and
     * never creates it.
     */
    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else loadingDialog?.dismiss()
    }

    private fun onNotification(notification: Int) {
        HakikishaNotificationHelper.sendNotification(this, notification)
    }

    /**
     * Only true acts and opens the offline dashboard; false is ignored.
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
     * Routes each error state to an error screen and a launcher; that launcher's callback later
     * decides between retry and finish. Retry is offered only when the error allows it and the
     * flow is editable, so an Info error with showRetryButton true in a non-editable flow shows no
     * retry button.
     */
    private fun handleErrorStateReceived(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                // A missing description is replaced with TextResource.Empty so the screen still
                // opens.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        errorState.error.description ?: TextResource.Empty,
                        errorState.error.subtitle,
                        showCloseButton = errorState.error.showCloseButton,
                        showRetryButton = errorState.error.showRetryButton && flow.isEditableFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                )
            }
            is ErrorState.ErrorData.DefaultError -> {
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.generalError_description, TextResource(sellAirtimeViewModel.supportNumber)),
                        showCloseButton = true,
                        showRetryButton = errorState.showErrorResolve && flow.isEditableFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                )
            }
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                // No-connection errors use the validation error launcher, whose result retries on
                // RESULT_RETRY and otherwise finishes this activity.
                validateTransactionErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        errorState.message
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            }
            is ErrorState.ErrorScreen -> {
                when (errorState.errorType) {
                    is ErrorType.Sms.OfflineModeDisabled,
                    is ErrorType.Sms.MissingPermission -> {
                        // Disabled offline mode and missing permissions share the permissions
                        // launcher; retry is always shown, while back depends on the flow.
                        offlinePermissionsErrorLauncher.launch(
                            ErrorActivity.newInstance(
                                this,
                                ErrorActivity.ErrorActivityData(
                                    errorType = errorState.errorType,
                                    showRetryButton = true,
                                    showBackButton = flow.isEditableFlow
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                        )
                    }
                    is ErrorType.Sms.Generic -> {
                        offlineErrorLauncher.launch(
                            ErrorActivity.newInstance(
                                this,
                                ErrorActivity.ErrorActivityData(
                                    errorType = errorState.errorType,
                                    showRetryButton = true,
                                    showBackButton = flow.isEditableFlow
                                )
                            ), ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                        )
                    }
                    is ErrorType.Sms.WrongMsisdn -> {
                        // A wrong number opens its error screen without awaiting a result, and
                        // this activity finishes immediately, so the flow cannot continue from
                        // there.
                        startActivity(
                            ErrorActivity.newInstance(
                                this,
                                ErrorActivity.ErrorActivityData(
                                    errorType = errorState.errorType
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim).toBundle()
                        )
                        finish()
                    }
                }
            }
            is ErrorState.ErrorHandled -> {
                // The error was already dealt with elsewhere, so only a log line is written.
                L.d("Error handled already, no error will be shown")
            }
            else -> {
                // Any other state gets the generic message; the close button is left to
                // newInstance's default.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.generalError_description, TextResource(sellAirtimeViewModel.supportNumber)),
                        showRetryButton = flow.isEditableFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                )
            }
        }
    }

    /**
     * RESULT_RETRY hands control back to the view model; every other code, including a back press,
     * finishes this activity.
     */
    private fun onGeneralErrorActivityResult(activity: ActivityResult) {

        if (activity.resultCode == RESULT_RETRY) sellAirtimeViewModel.onRetry() else finish()

    }

    /**
     * Codes other than RESULT_OK and RESULT_CLOSE_FLOW, such as RESULT_CANCELED (0), end this
     * activity and those beneath it through finishAffinity. An accepted code retries when the
     * amount is editable; otherwise RESULT_CLOSE_FLOW is passed back to the caller and this
     * activity finishes.
     */
    private fun onOfflineErrorActivityResult(activity: ActivityResult) {
        if (activity.resultCode != RESULT_OK && activity.resultCode != RESULT_CLOSE_FLOW) {
            finishAffinity()
            return
        }
        if (flow.amountEditable) {
            sellAirtimeViewModel.onRetry()
            return
        }
        setResult(RESULT_CLOSE_FLOW)
        finish()
    }

    /**
     * On RESULT_OK a 2000 ms toast is shown whose action opens the offline-mode information
     * screen, and the view model is switched to the SMS channel. After that the same rules apply
     * as for the offline error result, so OK then leads to a retry or a close.
     */
    private fun onOfflinePermissionsErrorActivityResult(activity: ActivityResult) {
        if (activity.resultCode == RESULT_OK) {
            binding.actionToast.show(
                ToastView.Type.Information(
                    TextResource(R.string.offlineMode_toast_message),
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
                        // The slide-up animation is set after the start so the dashboard enters
                        // from below.
                        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }
                ),
                2000L
            )
            sellAirtimeViewModel.useSmsChannel()
        }
        if (activity.resultCode != RESULT_OK && activity.resultCode != RESULT_CLOSE_FLOW) {
            finishAffinity()
            return
        }
        if (flow.amountEditable) {
            sellAirtimeViewModel.onRetry()
            return
        }
        setResult(RESULT_CLOSE_FLOW)
        finish()
    }

    /**
     * RESULT_RETRY retries and RESULT_OK finishes; any other code, such as RESULT_CANCELED when
     * the validation screen is backed out of, goes to finishModal in the view model.
     */
    private fun onValidateTransactionActivityResult(activity: ActivityResult) {

        when(activity.resultCode) {
            RESULT_RETRY -> { sellAirtimeViewModel.onRetry() }
            RESULT_OK -> { finish() }
            else -> sellAirtimeViewModel.finishModal()
        }

    }

    private fun onValidateTransactionErrorActivityResult(activity: ActivityResult) {
        if (activity.resultCode == RESULT_RETRY) sellAirtimeViewModel.onRetry() else finish()
    }

    /**
     * super runs first, then the view model adds its own state to the same bundle; onCreate reads
     * it back through restoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        sellAirtimeViewModel.saveInstanceState(outState)
    }

    /**
     * A fragment that handles back gets the first chance. If it returns false, or does not handle
     * back at all, the view model steps back. super is never called, so leaving the activity is
     * left to the view model and its transitions.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment !is IFragmentBackPressHandler || !currentFragment.onFragmentBackPressed()) {
            sellAirtimeViewModel.previousScreen()
        }
    }

    /**
     * Every finish path goes through here, including CLOSE, the result callbacks and the
     * wrong-number error. Each one sends the Hakikisha notification and plays a slide-down exit.
     */
    override fun finish() {
        HakikishaNotificationHelper.sendNotification(this)
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * The dialog is dismissed before the window is destroyed so it does not outlive the activity.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        /** The parameters of the flow's view model: the flow, and whether the activity is restored. */
        fun createParameters(activity: SellAirtimeActivity, savedInstanceState: Bundle?): ParametersHolder =
            parametersOf(activity.flow, savedInstanceState != null)

        /**
         * The flow, which may be null, is stored as an extra under SELL_AIRTIME_FLOW_KEY; callers
         * that pass nothing get a regular flow.
         */
        fun createIntent(context: Context, flow: SellAirtimeFlow? = SellAirtimeFlow.RegularFlow()): Intent {
            val intent = Intent(context, SellAirtimeActivity::class.java)
            intent.putExtra(SELL_AIRTIME_FLOW_KEY, flow)
            return intent
        }
    }
}

/**
 * Extra key under which createIntent stores the requested flow.
 */
private const val SELL_AIRTIME_FLOW_KEY = "sell_airtime_flow_key"

// Result code with which the error and validation screens ask for a retry
private const val RESULT_RETRY = -2

// Result code accepted from the offline error screens and passed back to the caller
private const val RESULT_CLOSE_FLOW = -3

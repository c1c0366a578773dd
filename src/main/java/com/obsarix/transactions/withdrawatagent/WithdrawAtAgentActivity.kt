/*
 * Hosts the withdraw-at-agent flow in one fragment container. The view model emits
 * ScreenInformation values; onTransactionScreen either swaps the fragment or starts another
 * activity (PIN validation, overdraft opt-in) whose result is handed back to the view model. Error
 * states reach CommonErrorHandlingObserver, which calls handleErrorStateReceived to open
 * GeneralErrorActivity; that screen's result then retries or closes the flow. The launchers are
 * created as fields, because the Activity Result API needs them registered before the activity
 * starts, and the view model saves its own state into the activity's bundle.
 */
package com.obsarix.transactions.withdrawatagent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.home.model.IOnUnavailableActionClicked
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
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.unavailable.UnavailableFragment
import com.obsarix.unavailable.UnavailableScreen
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Screen of the withdraw at agent flow: it shows the steps its [WithdrawAtAgentViewModel] posts
 * (agent and store number, amount, confirmation), opens the PIN validation, the overdraft opt-in
 * and the error screens, and closes with the flow's result.
 */
class WithdrawAtAgentActivity : BaseActivity(), IOnUnavailableActionClicked {

    /**
     * These dependencies are resolved on first use; the SYNCHRONIZED mode guards that first read
     * with a lock.
     */
    private val configurationRepository: ConfigurationRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, WithdrawAtAgentActivityInjectDefault1(this, null, null)
    )
    private val networkInformationProvider: NetworkInformationProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, WithdrawAtAgentActivityInjectDefault2(this, null, null)
    )
    private val activityProvider: ActivityProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED, WithdrawAtAgentActivityInjectDefault3(this, null, null)
    )
    /**
     * Built with this activity and handleErrorStateReceived as its callback, so every error it
     * handles ends in that method.
     */
    private val commonErrorHandlingObserver: CommonErrorHandlingObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<CommonErrorHandlingObserver> { parametersOf(this, ::handleErrorStateReceived, null) }
    }
    /**
     * Read on first use; onCreate needs it for the view model factory and for isEditableFlow.
     */
    private val withdrawAtAgentFlow: WithdrawAtAgentFlow by lazy(WithdrawAtAgentActivitySafeLazy(this, true, this))
    /**
     * Not locked, so it must be read on the main thread only; setContentView triggers the
     * inflation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WithdrawAtAgentActivityViewBinding(this).inflateBinding() as ActivityFragmentContainerBinding
    }

    /**
     * Assigned in onCreate; everything that reads it runs after onCreate.
     */
    private lateinit var viewModel: WithdrawAtAgentViewModel
    /**
     * Created the first time loading is shown and reused afterwards; onDestroy dismisses it.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Each result is forwarded to the view model by onValidateTransactionResult.
     */
    private val validateTransactionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onValidateTransactionResult)
    /**
     * Its result either retries or closes the flow, in onErrorResult.
     */
    private val errorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onErrorResult)
    /**
     * Its result either returns to the modal or finishes the flow, in onOverdrawOptInResult.
     */
    private val overdrawOptInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onOverdrawOptInResult)

    /**
     * Opened by [CommonErrorHandlingObserver] for the vicinity errors: the error screen comes back here and this
     * screen stays open.
     */
    val vicinityErrorResultLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory gets the flow and the saved bundle, so the view model can rebuild its state
        // after recreation.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(WithdrawAtAgentViewModel::class)) {
            parametersOf(withdrawAtAgentFlow, savedInstanceState)
        }
        // Asking the same provider for the same key returns the existing instance, so the flow
        // survives configuration changes.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", WithdrawAtAgentViewModel::class.java)

        // Shown only on first creation and only for editable flows, so a recreation does not
        // repeat the warning.
        if (savedInstanceState == null && withdrawAtAgentFlow.isEditableFlow) {
            viewModel.handleOfflineModeWarning(this)
        }
        // Null screens are skipped; every other value goes to onTransactionScreen.
        nonNullObserve(viewModel.transactionScreen, ::onTransactionScreen)
        observe(viewModel.showFullLoading, ::showLoadingScreen)
        observe(viewModel.errorState, commonErrorHandlingObserver)
        // Each toast type emitted is shown for two seconds.
        nonNullObserve(viewModel.getShowOverdrawToast(), ::showToast)

        // These delegates are created for their effect on this activity, and no reference to them
        // is kept here.
        SessionStateDelegate(this)
        // Changes in the connection reach viewModel.setOfflineModeStatus.
        NetworkConnectionDelegate(binding.actionToast, this, this, viewModel::setOfflineModeStatus)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the view model writes into the same bundle that the activity saves.
        viewModel.saveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // The current fragment handles back first; only when it does not consume the press does
        // the flow go back a screen.
        if ((fragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() == true) return
        viewModel.previousScreen()
    }

    override fun finish() {
        super.finish()
        // Every way of closing, including finishSuccessfully and finishCanceled, ends with this
        // slide-down exit.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        // Dismissed before super, so the dialog's window does not outlive the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        // Fragment steps fall through to showFragment at the end; the steps that start an activity
        // or close return early.
        val fragment = when (val screen = screenInformation.screen) {
            is TransactionScreen.EnterNumber -> {
                // The keyboard is hidden before the number and amount steps.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }
            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                getKoinScope().get<FragmentProvider>().getAmountFragment(screen.amountData)
            }
            is TransactionScreen.ConfirmTransaction -> ConfirmTransactionFragment.newInstance(screen.confirmationData)
            is TransactionScreen.ValidateTransaction -> {
                // The PIN screen slides up over this one; its result goes to
                // onValidateTransactionResult.
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is TransactionScreen.OverdrawOptIn -> {
                // With offline mode on, the opt-in is replaced by the unavailable feature screen.
                if (viewModel.hasOfflineModeEnabled()) {
                    viewModel.goToUnavailableFeature()
                } else {
                    overdrawOptInLauncher.launch(
                        activityProvider.getOverdrawOptInActivity(this, InitiationType.MANUAL),
                        ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                    )
                }
                return
            }
            is TransactionScreen.OverdrawUnavailable -> UnavailableFragment.newInstance(UnavailableScreen.OVERDRAW, true)
            // A singleton screen, so it is matched by equality rather than by type.
            TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }
            is TransactionScreen.FinishSuccess -> {
                finishSuccessfully()
                return
            }
            else -> {
                // Any other screen is only logged, and the current fragment stays.
                L.d("Invalid screen $screenInformation")
                return
            }
        }
        // The screen and its direction are passed along with the fragment to the fragment
        // transaction.
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        // Only these three error kinds open an error screen; any other kind returns without
        // launching. A retry is only offered on editable flows: for example, an Info error with
        // showRetryButton true on a flow that cannot be edited gets no retry.
        val intent = when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> GeneralErrorActivity.newInstance(
                context = this,
                description = errorState.error.description ?: TextResource.empty,
                title = errorState.error.subtitle,
                showCloseButton = errorState.error.showCloseButton,
                showRetryButton = errorState.error.showRetryButton && withdrawAtAgentFlow.isEditableFlow,
                analyticsScreen = errorState.error.analyticsScreen
            )
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> GeneralErrorActivity.newInstance(
                context = this,
                description = errorState.message,
                isModal = true
            )
            is ErrorState.ErrorData.DefaultError -> GeneralErrorActivity.newInstance(
                context = this,
                description = TextResource(R.string.generalError_description, TextResource(viewModel.supportNumber)),
                showCloseButton = true,
                showRetryButton = withdrawAtAgentFlow.isEditableFlow
            )
            else -> return
        }
        // The result comes back to onErrorResult.
        errorLauncher.launch(intent, ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right))
    }

    private fun onValidateTransactionResult(result: ActivityResult) {
        // The result code and data are forwarded unchanged.
        viewModel.onValidateTransactionActivityResult(result.resultCode, result.data)
    }

    private fun onErrorResult(result: ActivityResult) {
        // Only RESULT_NETWORK_CANCELLED retries; any other result, including back, closes the
        // whole flow.
        if (result.resultCode == WithdrawAtAgentViewModel.RESULT_NETWORK_CANCELLED) viewModel.onRetry() else finish()
    }

    private fun onOverdrawOptInResult(result: ActivityResult) {
        // A cancelled opt-in returns to the modal; any other result closes the flow.
        if (result.resultCode == Activity.RESULT_CANCELED) viewModel.finishModal() else finish()
    }

    private fun showLoadingScreen(show: Boolean?) {
        // A null value is treated as hiding the dialog.
        if (show == true) {
            (loadingDialog ?: FullscreenLoadingDialog(this).also { loadingDialog = it }).show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun showToast(type: ToastView.Type) {
        binding.actionToast.show(type, 2_000L)
    }

    override fun onUnavailableTryAgainClicked(unavailableScreen: UnavailableScreen) {
        // The retry only goes ahead when the network is connected; otherwise an error toast is
        // shown for two seconds.
        if (networkInformationProvider.isNetworkConnected) {
            viewModel.showModal()
        } else {
            // Posted to the toast view's queue rather than shown at once.
            binding.actionToast.post(LifecycleRunnable(lifecycle) {
                binding.actionToast.show(
                    ToastView.Type.Error(message = TextResource(R.string.offlineMode_disabled_error_title)),
                    2_000L
                )
            })
        }
    }

    override fun onUnavailableBackButtonClicked() {
        // Back from the unavailable screen works like the activity's own back.
        viewModel.previousScreen()
    }

    companion object {
        /**
         * The extra under which createIntent puts the flow.
         */
        private const val WITHDRAW_AT_AGENT_FLOW_KEY = "withdraw_at_agent_flow_key"

        fun createIntent(context: Context, flow: WithdrawAtAgentFlow): Intent =
            Intent(context, WithdrawAtAgentActivity::class.java).putExtra(WITHDRAW_AT_AGENT_FLOW_KEY, flow)
    }
}

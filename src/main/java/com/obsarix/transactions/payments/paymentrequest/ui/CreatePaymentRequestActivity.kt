/*
 * Runs a multi-step payment request flow inside one activity, with the view model deciding each
 * step. The activity reads a CreatePaymentRequestFlow from its intent, builds
 * CreatePaymentRequestViewModel through a Koin-supplied factory, and then observes three streams:
 * the current transaction screen, a full-screen loading flag and error states. A screen change
 * swaps a fragment into the container, launches ValidateTransactionActivity or finishes the
 * activity. Errors open GeneralErrorActivity. Results from the launched activities call back into
 * the view model to retry or close a modal, or they end the flow.
 */
package com.obsarix.transactions.payments.paymentrequest.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.flows.CreatePaymentRequestFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payments.paymentrequest.viewmodel.CreatePaymentRequestViewModel
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

internal open class CreatePaymentRequestActivity : BaseActivity() {

    /**
     * The intent is read lazily, on first use in onCreate; a missing extra falls back to
     * RegularFlow, the same default that createIntent uses.
     */
    private val paymentFlow: CreatePaymentRequestFlow by lazy {
        intent?.getParcelableExtra<CreatePaymentRequestFlow>(CREATE_PAYMENT_REQUEST_FLOW_KEY)
            ?: CreatePaymentRequestFlow.RegularFlow
    }

    protected lateinit var viewModel: CreatePaymentRequestViewModel
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Activity result launchers must be registered before the activity reaches STARTED, which is
     * why they are field initializers. The three launchers differ only in the handler that
     * receives their result.
     */
    private val errorLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onGeneralErrorActivityResult(it) }

    private val validateLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onValidateTransactionActivityResult(it) }

    /**
     * Used only for NoConnection errors; its handler finishes on any result code except -2.
     */
    private val generalErrorLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onValidateTransactionErrorActivityResult(it) }

    /**
     * NONE is enough because the binding is only touched on the main thread; setContentView
     * triggers the first inflation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // The qualified factory receives this activity and the resolved flow as Koin parameters,
        // so paymentFlow is resolved here at the latest.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(CreatePaymentRequestViewModel::class)
        ) { parametersOf(this, paymentFlow) }
        // Because of the fixed key, this activity's ViewModelStore returns the same instance after
        // a configuration change instead of creating a new one.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", CreatePaymentRequestViewModel::class.java)
        nonNullObserve(viewModel.transactionScreen) {
            onTransactionScreen(it)
        }
        nonNullObserve(viewModel.showFullLoading) {
            showLoadingScreen(it)
        }
        // Errors pass through CommonErrorHandlingObserver, which is given handleErrorStateReceived
        // as its callback.
        observe(viewModel.errorState, CommonErrorHandlingObserver(this, ::handleErrorStateReceived))

        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Counts as handled only when the container fragment implements the handler and returns
        // true. An empty container or a non-handler fragment falls through to previousScreen.
        val handled = (fragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() == true
        if (!handled) viewModel.previousScreen()
    }

    /**
     * Every finish in this class, including those from the result handlers, ends with the
     * slide_down exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    /**
     * Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Uses two passes. The first builds a fragment for in-container steps, and the second acts on
     * the screen. For example, EnterAmount builds an AmountFragment and reaches the else branch,
     * which shows it. ValidateTransaction builds no fragment and launches an activity instead. An
     * unknown screen leaves the fragment null and is only logged.
     */
    private fun onTransactionScreen(screenInfo: ScreenInformation<TransactionScreen>) {
        val fragment: Fragment? = when (val screen = screenInfo.screen) {
            is TransactionScreen.EnterNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }

            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                AmountFragment.newInstance(screen.amountData)
            }

            is TransactionScreen.EnterDescription -> {
                // Unlike the other fragment steps, the keyboard is not hidden here.
                EnterTextFragment.newInstance(screen.descriptionData)
            }

            is TransactionScreen.ConfirmTransaction -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                AndroidUtils.windowSoftInputMode(false, this)
                ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }

            else -> null
        }

        when (screenInfo.screen) {
            is TransactionScreen.ValidateTransaction -> {
                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(
                        this,
                        (screenInfo.screen as TransactionScreen.ValidateTransaction).validateTransactionData
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            // CloseTransaction is matched by equality rather than by type, unlike the other cases.
            TransactionScreen.CloseTransaction -> {
                finishCanceled()
            }

            is TransactionScreen.FinishSuccess -> {
                finishSuccessfully()
            }

            else -> {
                fragment?.let {
                    supportFragmentManager.showFragment(
                        screenInfo.screen,
                        screenInfo.direction,
                        fragment
                    )
                } ?: L.d("Invalid screen $screenInfo")
            }
        }
    }

    /**
     * The dialog is created on the first true and reused afterwards. A false that arrives before
     * any true does nothing, because the dialog is still null.
     */
    private fun showLoadingScreen(isLoading: Boolean) {
        if (isLoading) {
            if (loadingDialog == null) loadingDialog = (FullscreenLoadingDialog(this))
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * NoConnection uses a modal error screen on its own launcher. Transaction.Info and all other
     * unhandled states use errorLauncher with the left and right slide animations. ErrorHandled
     * only logs.
     */
    private fun handleErrorStateReceived(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.message,
                        isModal = true
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorData.Transaction.Info -> {
                // If the error has no description, the generic text filled with the view model's
                // support number is used instead.
                errorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.error.description
                            ?: TextResource(
                                R.string.generalError_description,
                                TextResource(viewModel.supportNumber)
                            ),
                        showCloseButton = errorState.error.showCloseButton,
                        showRetryButton = errorState.error.showRetryButton,
                        backgroundSelector = getAttributeId(R.attr.tertiaryBackgroundSelector)
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                )
            }

            is ErrorState.ErrorHandled -> L.d("Error handled already, no error will be shown")

            else -> {
                // Any other error state always offers both the close and retry buttons.
                errorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = TextResource(
                            R.string.generalError_description,
                            TextResource(viewModel.supportNumber)
                        ),
                        showCloseButton = true,
                        showRetryButton = true,
                        backgroundSelector = getAttributeId(R.attr.tertiaryBackgroundSelector)
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                )
            }
        }
    }

    /**
     * Result code -2 asks the view model to retry. RESULT_OK closes this activity together with
     * the activities below it in the task that share its affinity. Any other code, including a
     * cancel, goes to finishModal.
     */
    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            -2 -> viewModel.onRetry()
            RESULT_OK -> finishAffinity()
            else -> viewModel.finishModal()
        }
    }

    /**
     * -2 retries and every other code finishes, so backing out of the no-connection screen ends
     * the flow.
     */
    private fun onValidateTransactionErrorActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            -2 -> viewModel.onRetry()
            else -> finish()
        }
    }

    /**
     * Same outcome as the no-connection handler: -2 retries the step, and anything else finishes
     * this activity.
     */
    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        if (result.resultCode == -2) {
            viewModel.onRetry()
            return
        }
        finish()
    }

    companion object {
        /**
         * The flow is stored as a Parcelable extra, which paymentFlow reads back under the same
         * key.
         */
        fun createIntent(
            context: Context,
            createPaymentRequestFlow: CreatePaymentRequestFlow = CreatePaymentRequestFlow.RegularFlow
        ): Intent {
            return Intent(context, CreatePaymentRequestActivity::class.java).apply {
                putExtra(CREATE_PAYMENT_REQUEST_FLOW_KEY, createPaymentRequestFlow)
            }
        }

        /**
         * Shared by createIntent when writing the extra and by paymentFlow when reading it.
         * Changing it on one side alone makes the activity silently fall back to RegularFlow.
         */
        const val CREATE_PAYMENT_REQUEST_FLOW_KEY: String = "create_payment_request_flow_key"
    }
}

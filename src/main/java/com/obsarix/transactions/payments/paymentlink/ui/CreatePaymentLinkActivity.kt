/*
 * Runs the multi-step payment-link creation flow inside one fragment container, driven by
 * CreatePaymentLinkViewModel. The view model comes from a Koin-provided factory that receives the
 * saved state and the flow read from the launching intent. The activity observes the view model's
 * screen, loading and error streams. For input steps it swaps fragments; for validation and errors
 * it launches child activities for result; for terminal screens it finishes. Child results go back
 * to the view model as retry or finishModal calls, or close this activity, and back presses reach
 * the current fragment before the view model.
 */
package com.obsarix.transactions.payments.paymentlink.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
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
import com.obsarix.transactions.flows.CreatePaymentLinkFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payments.paymentlink.viewmodel.CreatePaymentLinkViewModel
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class CreatePaymentLinkActivity : BaseActivity() {

    companion object {

        private const val CREATE_PAYMENT_LINK_FLOW_KEY = "create_payment_link_flow_key"

        /**
         * When the caller passes no flow, RegularFlow is stored, so an intent built here always
         * carries the extra that the lazy flow property reads.
         */
        fun createIntent(
            context: Context,
            createPaymentLinkFlow: CreatePaymentLinkFlow = CreatePaymentLinkFlow.RegularFlow
        ): Intent {
            val intent = Intent(context, CreatePaymentLinkActivity::class.java)
            intent.putExtra(CREATE_PAYMENT_LINK_FLOW_KEY, createPaymentLinkFlow)
            return intent
        }
    }

    private lateinit var viewModel: CreatePaymentLinkViewModel

    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Evaluated on first use, when the factory parameters are built in onCreate; the non-null cast
     * throws if the extra is absent, so the activity must be started with an intent carrying this
     * key.
     */
    private val flow: CreatePaymentLinkFlow by lazy {
        intent.getParcelableExtra<CreatePaymentLinkFlow>(CREATE_PAYMENT_LINK_FLOW_KEY) as CreatePaymentLinkFlow
    }

    /**
     * Launchers are created as property initializers, so they are registered before the activity
     * reaches STARTED, as the Activity Result API requires.
     */
    private val generalErrorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onGeneralErrorActivityResult(it)
    }
    private val validateTransactionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onValidateTransactionActivityResult(it)
    }
    /**
     * Despite the callback's name, this launcher serves the no-connection error screen and shares
     * the retry-or-finish handling of the general error launcher.
     */
    private val noConnectionErrorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onValidateTransactionErrorActivityResult(it)
    }

    /**
     * No synchronization is used; this relies on the binding being touched only from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory is resolved by the view model's type qualifier, and savedInstanceState plus
        // flow are handed to it so the view model can rebuild its step after recreation.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            ViewModelProvider.Factory::class,
            TypeQualifier(CreatePaymentLinkViewModel::class)
        ) { parametersOf(savedInstanceState, flow) }
        // Asking by an explicit key means the instance retained under that key is returned again
        // after a configuration change, instead of a new one being built.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", CreatePaymentLinkViewModel::class.java)

        nonNullObserve(viewModel.transactionScreen) { onTransactionScreen(it) }
        nonNullObserve(viewModel.showFullLoading) { showLoadingScreen(it) }
        observe(
            viewModel.errorState,
            CommonErrorHandlingObserver(this, { handleErrorStateReceived(it) })
        )

        // These delegates are constructed only for their side effects; no reference to them is
        // kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes into the same bundle that onCreate later passes to the factory as
        // savedInstanceState.
        viewModel.saveInstanceState(outState)
    }

    override fun onBackPressed() {
        // The fragment in the container gets the first chance to consume back; if it is not a
        // handler or returns false, the view model steps back.
        val handler = supportFragmentManager.findFragmentById(R.id.container) as? IFragmentBackPressHandler
        if (handler == null || !handler.onFragmentBackPressed()) {
            viewModel.previousScreen()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive its window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        // Only the three input screens yield a fragment; every other branch launches an activity,
        // finishes or logs, and returns early so showFragment is skipped.
        val fragment: Fragment = when (val screen = screenInformation.screen) {
            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                AmountFragment.newInstance(screen.amountData)
            }

            is TransactionScreen.EnterDescription -> EnterTextFragment.newInstance(screen.descriptionData)

            is TransactionScreen.ConfirmTransaction -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                AndroidUtils.windowSoftInputMode(false, this)
                ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }

            is TransactionScreen.ValidateTransaction -> {
                // The current fragment stays in place beneath the validation activity; its outcome
                // arrives in onValidateTransactionActivityResult.
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }

            TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }

            is TransactionScreen.FinishSuccess -> {
                finishSuccessfully()
                return
            }

            else -> {
                // Unknown screen types are only logged; the displayed fragment is left unchanged.
                L.d("Invalid screen $screenInformation")
                return
            }
        }
        // The direction from ScreenInformation is passed along with the screen for the transition.
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    /**
     * The dialog is built on the first true and reused afterwards; a false before any true does
     * nothing because loadingDialog is still null.
     */
    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                // The error's own description wins; when it is null, the generic message is
                // formatted with the view model's support number.
                val description = errorState.error.description ?: TextResource(
                    R.string.generalError_description,
                    arrayOf(TextResource(viewModel.supportNumber))
                )
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = description,
                        showCloseButton = errorState.error.showCloseButton,
                        showRetryButton = errorState.error.showRetryButton,
                        backgroundSelector = getAttributeId(R.attr.tertiaryBackgroundSelector)
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                )
            }

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                // Shown as a modal with only a description; its result goes to
                // onValidateTransactionErrorActivityResult.
                noConnectionErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.message,
                        isModal = true
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            }

            is ErrorState.ErrorHandled -> L.d("Error handled already, no error will be shown")

            else -> {
                // Any other error state gets the generic message with both close and retry buttons
                // forced on.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = TextResource(
                            R.string.generalError_description,
                            arrayOf(TextResource(viewModel.supportNumber))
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

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // For example, a validation activity returning -2 reruns the step through onRetry, and
        // RESULT_CANCELED falls to finishModal.
        when (result.resultCode) {
            // -2 is returned when the user asks to retry
            -2 -> viewModel.onRetry()
            // finishAffinity closes this activity together with the activities below it in the
            // task that share its affinity.
            Activity.RESULT_OK -> finishAffinity()
            else -> viewModel.finishModal()
        }
    }

    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        // -2 is returned when the user asks to retry
        if (result.resultCode == -2) {
            viewModel.onRetry()
        } else {
            // Every result other than -2, including RESULT_OK and RESULT_CANCELED, closes the
            // flow.
            finish()
        }
    }

    private fun onValidateTransactionErrorActivityResult(result: ActivityResult) {
        // -2 is returned when the user asks to retry
        if (result.resultCode == -2) {
            viewModel.onRetry()
        } else {
            // Same rule as the general error result: anything but -2 finishes the activity.
            finish()
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass and add no behaviour.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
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
}

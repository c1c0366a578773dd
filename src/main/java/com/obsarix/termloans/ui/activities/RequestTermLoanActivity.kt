/*
 * Hosts a term-loan request flow as a fragment container driven by RequestTermLoanViewModel, which
 * onCreate builds from a Koin-scoped factory given the intent's RequestTermLoanInfo and the saved
 * state. The activity then observes three LiveData streams: transaction screens, which swap
 * fragments, launch the validation activity or finish the activity; a full-screen loading flag;
 * and error states, which open GeneralErrorActivity. Three result launchers feed back into the
 * view model, where result code -2 always means retry. Because viewModel is lateinit, every
 * callback that touches it relies on onCreate having run first.
 */
package com.obsarix.termloans.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityOptionsCompat.makeCustomAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.ErrorState.ErrorData.InScreenInfo
import com.obsarix.shared.errorhandler.ErrorState.ErrorData.Transaction
import com.obsarix.shared.errorhandler.ErrorState.ErrorHandled
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.termloans.RequestTermLoanViewModel
import com.obsarix.termloans.model.RequestTermLoanInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import kotlin.LazyThreadSafetyMode

class RequestTermLoanActivity : BaseActivity() {

    /**
     * Read lazily on first access, which is the factory lambda in onCreate; if the extra is
     * missing this is null and is passed on as null.
     */
    private val requestInfo by lazy { intent.getParcelableExtra<RequestTermLoanInfo>(INITIALIZATION_INFO_EXTRA) }
    /**
     * No synchronisation is needed because the binding is only touched from onCreate on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate; the error handler and result callbacks read it, so they must not run
     * before onCreate.
     */
    private lateinit var viewModel: RequestTermLoanViewModel
    /**
     * Created on the first show and reused afterwards; it stays null if loading was never
     * requested.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val generalErrorLauncher = registerForActivityResult(StartActivityForResult()) {
        onGeneralErrorActivityResult(it)
    }

    internal fun handleErrorStateReceived(errorState: ErrorState) {
        when (errorState) {

            is Transaction.Info -> {
                // If the error has no description, the generic error text is built with the view
                // model's support number as its argument.
                val errorDescription = errorState.error.description ?: TextResource(
                    R.string.generalError_description,
                    TextResource(viewModel.supportNumber)
                )

                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        errorDescription,
                        showCloseButton = errorState.error.showCloseButton,
                        showRetryButton = errorState.error.showRetryButton,
                        backgroundSelector = getAttributeId(R.attr.tertiaryBackgroundSelector)
                    ), makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                )
            }

            is InScreenInfo.NoConnection -> {
                // A lost connection shows a modal error screen that slides up, and its result goes
                // to onValidateTransactionErrorActivityResult rather than the general handler.
                validateErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.message,
                        isModal = true
                    ),
                    makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            }
            is ErrorHandled -> L.d("Error handled already, no error will be shown")
            else -> generalErrorLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource(
                        R.string.generalError_description,
                        TextResource(viewModel.supportNumber)
                    ),
                    showCloseButton = true, showRetryButton = true,
                    backgroundSelector = getAttributeId(R.attr.tertiaryBackgroundSelector)
                ),
                makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
            )
        }
    }

    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        // Any code other than -2, including RESULT_CANCELED from a back press on the error screen,
        // closes this whole flow.
        when (result.resultCode) {
            // -2 is returned when the user asks to retry
            -2 -> viewModel.onRetry()
            else -> finish()
        }
    }


    internal fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {

        val fragment: Fragment
        // The cast throws if the screen is not a TransactionScreen; the else branch handles
        // TransactionScreen subtypes that are not listed here.
        when (val screen = screenInformation.screen as TransactionScreen) {


            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                // The amount fragment comes from the Koin-provided FragmentProvider rather than
                // being built here.
                fragment =
                    get<FragmentProvider>().getAmountFragment(screen.amountData)
            }


            is TransactionScreen.ConfirmTransaction -> {
                fragment = ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }

            is TransactionScreen.ValidateTransaction -> {
                // Validation runs in its own activity, so the method returns without swapping
                // fragments, and the outcome comes back through validateLauncher.
                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }

            // CloseTransaction is matched by equality, without is, so it must be a single object.
            TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }


            is TransactionScreen.FinishSuccess -> {
                finishSuccessfully()
                return
            }

            else -> {
                L.d("Invalid screen $screenInformation")
                return
            }

        }

        // Only the EnterAmount and ConfirmTransaction branches reach this point, because every
        // other branch returns early.
        supportFragmentManager.showFragment(
            screenInformation.screen as TransactionScreen,
            screenInformation.direction,
            fragment
        )
    }

    /**
     * Although it is declared after the methods, this runs with the other property initializers at
     * construction, so registration still happens before onCreate.
     */
    private val validateLauncher =
        registerForActivityResult(StartActivityForResult()) { onValidateTransactionActivityResult(it) }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // -2 retries, RESULT_OK finishes this activity together with the activities below it in
        // the task that share its affinity, and any other code lets the view model close the modal
        // step.
        when (result.resultCode) {
            -2 -> viewModel.onRetry()
            Activity.RESULT_OK -> finishAffinity()
            else -> viewModel.finishModal()
        }
    }

    private val validateErrorLauncher =
        registerForActivityResult(StartActivityForResult()) { onValidateTransactionErrorActivityResult(it) }

    /**
     * This mirrors the general error handler: -2 retries and anything else finishes the flow.
     */
    private fun onValidateTransactionErrorActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            -2 -> viewModel.onRetry()
            else -> finish()
        }
    }

    /**
     * Hiding before any show is a no-op because of the safe call on the still-null dialog.
     */
    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            if (loadingDialog == null) loadingDialog = FullscreenLoadingDialog(this)
            loadingDialog?.show()
        } else loadingDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // The factory is resolved by the view model's type qualifier and receives the request info
        // and the saved bundle as its parameters.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(RequestTermLoanViewModel::class)
        ) { parametersOf(requestInfo, savedInstanceState) }
        // The fixed key makes the provider return the same instance for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(this, factory)
            .get(NAVIGABLE_VIEW_MODEL_KEY, RequestTermLoanViewModel::class.java)
        nonNullObserve(viewModel.transactionScreen) { onTransactionScreen(it) }
        nonNullObserve(viewModel.showFullLoading) { showLoadingScreen(it) }
        // Errors first pass through CommonErrorHandlingObserver, which forwards to
        // handleErrorStateReceived.
        observe(viewModel.errorState, CommonErrorHandlingObserver(this, ::handleErrorStateReceived))
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state written here comes back as savedInstanceState in onCreate and is passed into
        // the view model factory.
        viewModel.saveInstanceState(outState)
    }

    /**
     * super.onBackPressed is never called, so back never finishes the activity directly;
     * navigation is left to the fragment or the view model.
     */
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.container) as? IFragmentBackPressHandler
        // The current fragment handles back first; if it is not a handler or returns false, the
        // view model steps back one screen.
        if (fragment == null || fragment.onFragmentBackPressed().not()) {
            viewModel.previousScreen()
        }
    }

    /**
     * Every finish, including those triggered by error results, plays the same exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
    }

    override fun onDestroy() {
        // The dialog is dismissed before destruction so it does not outlive the activity's window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object {
        private const val INITIALIZATION_INFO_EXTRA = "request_term_loans_flow_key"
        private const val NAVIGABLE_VIEW_MODEL_KEY = "NAVIGABLE_VIEW_MODEL"

        /**
         * Stores the info under the same key that requestInfo reads from.
         */
        fun createIntent(context: Context, initializationInfo: RequestTermLoanInfo): Intent =
            Intent(context, RequestTermLoanActivity::class.java)
                .putExtra(INITIALIZATION_INFO_EXTRA, initializationInfo)
    }

}

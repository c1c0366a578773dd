/*
 * Runs a multi-step flow whose screens come from SimReplacementViewModel: the activity observes a
 * screen stream, a loading flag and an error state, and turns each into UI. Number and
 * confirmation screens become fragments in the container. Validation and errors open separate
 * activities, and their result codes are fed back into the view model as retry, step back or
 * finish. Back presses go first to the current fragment, then to the view model. View model state
 * is saved into the outgoing bundle and handed back to the factory when the activity is recreated.
 */
package com.dortatra.mpesa.orgcore.simreplacement.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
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
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.simreplacement.SimReplacementFlow
import com.dortatra.mpesa.orgcore.simreplacement.viewmodel.SimReplacementViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import kotlin.LazyThreadSafetyMode

/**
 * Hosts the SIM replacement flow, showing the screens emitted by [SimReplacementViewModel].
 */
class SimReplacementActivity : BaseActivity() {

    /**
     * Inflated on first use, which is setContentView in onCreate; LazyThreadSafetyMode.NONE skips
     * locking, so the binding must only be read from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate; onSaveInstanceState, the result callbacks and onBackPressed all assume
     * it is already set.
     */
    private lateinit var viewModel: SimReplacementViewModel
    /**
     * Created on the first request to show loading and then reused; null means loading was never
     * shown, so a hide request before any show does nothing.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Launchers are registered as fields, so registration happens while the activity is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val generalErrorLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ::onGeneralErrorActivityResult
    )

    private val validateLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ::onValidateTransactionActivityResult
    )

    /**
     * Used only for the no-connection error; its result goes to
     * onValidateTransactionErrorActivityResult instead of the general error handler.
     */
    private val errorLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ::onValidateTransactionErrorActivityResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The view model factory comes from Koin, qualified by the view model type.
        val factory: ViewModelProvider.Factory = getKoinScope().get(
            ViewModelProvider.Factory::class,
            TypeQualifier(SimReplacementViewModel::class)
        ) { parametersOf(savedInstanceState) }
        // A fixed key returns the same view model instance across configuration changes; the
        // factory only uses savedInstanceState when it has to build a new one.
        viewModel = ViewModelProvider(this, factory)["NAVIGABLE_VIEW_MODEL", SimReplacementViewModel::class.java]

        // Observers are registered once per onCreate, tied to this activity's lifecycle.
        nonNullObserve(viewModel.transactionScreen, ::onTransactionScreen)
        nonNullObserve(viewModel.showFullLoading, ::showLoadingScreen)
        observe(viewModel.errorState, CommonErrorHandlingObserver(this, ::handleErrorStateReceived))

        // The delegates are constructed only for their side effects on this activity and its
        // lifecycle; no reference to them is kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the view model's state so that the factory receives it through savedInstanceState
        // when the activity is recreated.
        viewModel.saveInstanceState(outState)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Handles an error state received and decides a GeneralErrorActivity type based on it
     */
    private fun handleErrorStateReceived(state: ErrorState) {
        // The if-expression chooses the intent to launch. The NoConnection and ErrorHandled
        // branches return early, so only Transaction.Info and the fallback reach
        // generalErrorLauncher with the left/right animation. For Info, a null description falls
        // back to the generic text that includes the support number.
        generalErrorLauncher.launch(
            if (state is ErrorState.ErrorData.Transaction.Info) {
                GeneralErrorActivity.newInstance(
                    this,
                    description = state.error.description ?: TextResource(
                        R.string.generalError_description,
                        arrayOf(TextResource(viewModel.getSupportNumber()))
                    ),
                    showCloseButton = state.error.showCloseButton,
                    showRetryButton = state.error.showRetryButton,
                    backgroundSelector = getAttributeId(R.attr.tertiaryBackgroundSelector)
                )
            } else if (state is ErrorState.ErrorData.InScreenInfo.NoConnection) {
                // No-connection errors slide up with only a close button, and the method returns
                // so the outer launch is skipped.
                errorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        description = state.message,
                        showCloseButton = true
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
                return
            } else if (state is ErrorState.ErrorHandled) {
                L.d("Error handled already, no error will be shown")
                return
            } else {
                // Any other error shows the generic description with both close and retry buttons.
                GeneralErrorActivity.newInstance(
                    this,
                    description = TextResource(
                        R.string.generalError_description,
                        arrayOf(TextResource(viewModel.getSupportNumber()))
                    ),
                    showCloseButton = true,
                    showRetryButton = true,
                    backgroundSelector = getAttributeId(R.attr.tertiaryBackgroundSelector)
                )
            },
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.anim_in_left,
                R.anim.anim_out_right
            )
        )
    }

    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        // -2 is the retry result of the error screen.
        if (result.resultCode == -2) {
            viewModel.onRetry()
        } else {
            // Any code other than retry, including RESULT_OK (-1) and RESULT_CANCELED (0), closes
            // this activity.
            finish()
        }
    }

    private fun onTransactionScreen(information: ScreenInformation<TransactionScreen>) {
        val screen = information.screen as TransactionScreen
        // Only the fragment branches yield a value. Branches that launch an activity, finish or
        // log all return early, so showFragment is reached only with a real fragment.
        val fragment = when (screen) {
            is TransactionScreen.EnterNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }

            // SIM replacement screens reuse EnterNumberFragment with their own number data.
            is SimReplacementViewModel.SimReplacementScreen.EnterImsiNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.imsiNumberData)
            }
            is SimReplacementViewModel.SimReplacementScreen.EnterIccidNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.iccidNumberData)
            }

            is TransactionScreen.ConfirmTransaction -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                AndroidUtils.windowSoftInputMode(false, this)
                ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }

            is TransactionScreen.ValidateTransaction -> {
                // Validation runs as a separate activity with a slide-up animation; its outcome
                // returns through onValidateTransactionActivityResult.
                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
                return
            }

            // This screen is matched by equality rather than by type.
            TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }

            is TransactionScreen.FinishSuccess -> {
                finishSuccessfully()
                return
            }

            else -> {
                // An unrecognized screen is only logged, and the current fragment stays in place.
                L.d("Invalid screen $information")
                return
            }
        }
        // The screen and its direction are passed along with the fragment, so the transition can
        // differ between forward and backward moves.
        supportFragmentManager.showFragment(information.screen as TransactionScreen, information.direction, fragment)
    }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // RESULT_OK closes this activity together with the activities below it in the task that
        // share its affinity. -2 asks the view model to retry. Any other code, such as 0 when the
        // user backs out, goes to finishModal.
        when (result.resultCode) {
            RESULT_OK -> finishAffinity()
            -2 -> viewModel.onRetry()
            else -> viewModel.finishModal()
        }
    }

    /**
     * Currently handles results exactly as onGeneralErrorActivityResult does: -2 retries and every
     * other code finishes.
     */
    private fun onValidateTransactionErrorActivityResult(result: ActivityResult) {
        if (result.resultCode == -2) {
            viewModel.onRetry()
        } else {
            finish()
        }
    }

    /**
     * Repeated true values call show on the same dialog instance instead of stacking new dialogs.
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

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // The short-circuit means onFragmentBackPressed runs only for handler fragments, and a
        // true result consumes the press.
        if (fragment is IFragmentBackPressHandler && fragment.onFragmentBackPressed()) {
            return // The fragment will manage the back press action.
        }
        // Otherwise backward navigation is left to the view model, not the fragment back stack.
        viewModel.previousScreen()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that every finish through this method uses the slide-down
        // exit.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        // Dismissing here, before the activity is destroyed, keeps the dialog's window from
        // outliving the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * The flow travels as an extra under "flow_key"; SimReplacementFlow must match one of
         * putExtra's Parcelable or Serializable overloads.
         */
        fun createIntent(context: Context, flow: SimReplacementFlow): Intent =
            Intent(context, SimReplacementActivity::class.java)
                .putExtra("flow_key", flow)
    }
}

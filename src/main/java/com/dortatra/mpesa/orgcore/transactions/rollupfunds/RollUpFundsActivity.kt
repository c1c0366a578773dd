/*
 * Hosts the steps of rolling a store's funds up to its office: the view model emits screens, and
 * this activity turns them into fragments, a PIN activity or finishing. The view model comes from
 * a Koin factory, and its parameters depend on whether there is a saved state. Results of the PIN
 * and error activities go back to the view model, which chooses the next screen. Back is offered
 * to the current fragment first, and then to the view model.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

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
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.flows.RollUpFundsFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Rolling the funds of the store up to its office: hosts the steps of
 * [RollUpFundsViewModel] and opens the PIN screen.
 */
class RollUpFundsActivity : BaseActivity() {

    /**
     * NONE is enough, because the binding is only read on the main thread.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        RollUpFundsActivitySpecialInlinedViewBinding1(this).invoke() as ActivityFragmentContainerBinding
    }

    /**
     * Read lazily on first use, which is when the view model's parameters are built.
     */
    private val flow: RollUpFundsFlow by lazy {
        RollUpFundsActivitySpecialInlinedSafeLazy1(this, true, this).invoke() as RollUpFundsFlow
    }

    /**
     * Assigned in onCreate before any observer, back press or activity result can use it.
     */
    private lateinit var viewModel: RollUpFundsViewModel

    /**
     * Created on the first show and reused for every later show and dismiss.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Both launchers are registered while the activity is being constructed, before it is started,
     * as the result API requires.
     */
    private val generalErrorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGeneralErrorActivityResult(it) }

    private val validateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onValidateTransactionActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the fragments are shown in R.id.container.
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // A Koin factory qualified by the view model type; its parameters are built from this
        // activity and savedInstanceState.
        val factory: ViewModelProvider.Factory = getKoinScope().get(
            qualifier = TypeQualifier(RollUpFundsViewModel::class),
            parameters = { RollUpFundsActivityExternalSyntheticLambda1(this, savedInstanceState).invoke() as ParametersHolder }
        )
        // The factory is used only when no instance exists under this key, so after a
        // configuration change the same view model, and its back stack, is returned.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", RollUpFundsViewModel::class.java).also {
                // The observers are registered once, here; errors reach handleErrorStateReceived
                // through the common error observer.
                nonNullObserve(it.transactionScreen, ::onTransactionScreen)
                nonNullObserve(it.showFullLoading, ::showLoadingScreen)
                observe(it.errorState, CommonErrorHandlingObserver(this, ::handleErrorStateReceived))
            }
        // These delegates are created only for what their constructors do; no reference is kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onBackPressed() {
        // Only the fragment in the container is asked first.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // If it did not return true, back goes to the view model, which pops its stack or closes
        // the flow.
        if ((currentFragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() != true) {
            viewModel.onBackPressed()
        }
    }

    override fun finish() {
        // The exit animation is set right after finishing so that the activity slides down.
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        // Logs each screen change with its direction.
        L.d("onTransactionScreen moving to ${screenInformation.screen} going forward ${screenInformation.direction}")
        val fragment: Fragment = when (val screen = screenInformation.screen) {
            is TransactionScreen.EnterAmount -> {
                // The keyboard of an earlier step is hidden before the amount is shown.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                // The amount fragment comes from the FragmentProvider in the Koin scope.
                getKoinScope().get<FragmentProvider>().getAmountFragment(screen.amountData)
            }
            is TransactionScreen.ConfirmTransaction -> ConfirmTransactionFragment.newInstance(screen.confirmationData)
            is TransactionScreen.ValidateTransaction -> {
                // The PIN step is a separate activity, slid up over the current fragment; its
                // result goes back through validateLauncher.
                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                // Nothing is shown in the container for this step, so return without replacing the
                // fragment.
                return
            }
            is TransactionScreen.CloseTransaction -> {
                // Closing finishes the activity as canceled.
                finishCanceled()
                return
            }
            else -> {
                // Any other screen is logged and ignored.
                L.d("Invalid screen $screenInformation")
                return
            }
        }
        // The direction decides how the new fragment replaces the current one.
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    private fun showLoadingScreen(show: Boolean) {
        // The first show creates the dialog and stores it for the next calls.
        if (show) {
            (loadingDialog ?: FullscreenLoadingDialog(this).also { loadingDialog = it }).show()
        } else {
            // Hiding before any dialog exists does nothing.
            loadingDialog?.dismiss()
        }
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        // Three error kinds open the general error screen: a transaction error uses its own texts
        // and buttons, no connection shows its message, and the default error names the support
        // number; other states show nothing.
        val intent = when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> GeneralErrorActivity.newInstance(
                this,
                errorState.error.description ?: TextResource.empty,
                errorState.error.subtitle,
                showCloseButton = errorState.error.showCloseButton,
                showRetryButton = errorState.error.showRetryButton
            )
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> GeneralErrorActivity.newInstance(this, errorState.message)
            is ErrorState.ErrorData.DefaultError -> GeneralErrorActivity.newInstance(
                this,
                TextResource(R.string.generalError_description, TextResource(viewModel.supportNumber)),
                showCloseButton = true,
                showRetryButton = errorState.showErrorResolve
            )
            is ErrorState.ErrorHandled -> {
                // Already handled elsewhere, so no error screen is opened.
                L.d("Error handled already, no error will be shown")
                return
            }
            else -> return
        }
        // The error screen slides in, and its result code goes to the view model.
        generalErrorLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
        )
    }

    private fun onGeneralErrorActivityResult(activityResult: ActivityResult) {
        // The view model retries on its retry code and otherwise goes back to the last step.
        viewModel.onGeneralErrorActivityResult(activityResult.resultCode)
    }

    private fun onValidateTransactionActivityResult(activityResult: ActivityResult) {
        // OK closes the flow, retry goes back to the amount, and anything else returns to the last
        // step.
        viewModel.onValidateTransactionActivityResult(activityResult.resultCode)
    }

    companion object {
        /**
         * The extra that createIntent puts the flow under.
         */
        private const val ROLL_UP_FUNDS_FLOW_KEY = "roll_up_funds_flow_key"

        /** The layout the steps are shown in. */
        private const val DEFAULT_LAYOUT = 0

        /**
         * Without a flow, a regular flow is started.
         */
        fun createIntent(context: Context, flow: RollUpFundsFlow = RollUpFundsFlow.RegularFlow()): Intent =
            Intent(context, RollUpFundsActivity::class.java).putExtra(ROLL_UP_FUNDS_FLOW_KEY, flow)

        /** The parameters of the flow's view model on a first start: the flow, the layout, no cache. */
        fun provideParameters(activity: RollUpFundsActivity): ParametersHolder =
            parametersOf(activity.flow, DEFAULT_LAYOUT, false)

        /** The parameters of the flow's view model; a saved state keeps the office already verified. */
        fun provideParametersWithBundle(activity: RollUpFundsActivity, bundle: Bundle?): ParametersHolder =
            if (bundle == null) {
                // No saved state means a first start, so the default parameters are used.
                RollUpFundsActivityExternalSyntheticLambda0(activity).invoke() as ParametersHolder
            } else {
                // With a saved state, the last argument is true.
                parametersOf(activity.flow, DEFAULT_LAYOUT, true)
            }
    }
}

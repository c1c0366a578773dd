/*
 * Hosts the pay-customer flow. It builds PayCustomerViewModel through a Koin factory and turns
 * each screen the model publishes into a fragment or an activity launch. The number, amount and
 * confirm steps replace the fragment in the container. The PIN step launches
 * ValidateTransactionActivity and errors open GeneralErrorActivity; both results go back to the
 * view model, which picks the next screen. Saved state leaves through onSaveInstanceState and
 * returns through the factory parameters, and balances from OrgAccountsViewModel are forwarded to
 * the view model as they arrive.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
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
import com.obsarix.transactions.flows.PayCustomerFlow
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Paying a customer (business to customer): hosts the steps of [PayCustomerViewModel]
 * and opens the PIN screen for the payment.
 */
class PayCustomerActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization; setContentView in onCreate is the first
     * read.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        PayCustomerActivityViewBinding1(this).invoke() as ActivityFragmentContainerBinding
    }

    private val flow: PayCustomerFlow by lazy(PayCustomerActivitySafeLazy1(this, false, this))

    private val accountsViewModel: OrgAccountsViewModel by viewModel(parameters = PayCustomerActivityLambda5(this))

    /**
     * Assigned in onCreate. onSaveInstanceState, onBackPressed, the error handler and both result
     * callbacks all read it, so none of them may run before onCreate.
     */
    private lateinit var viewModel: PayCustomerViewModel

    /**
     * Created on the first request to show loading and reused after that.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * The launchers are registered as field initializers, before the activity starts, as the
     * Activity Result API requires.
     */
    private val generalErrorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGeneralErrorActivityResult(it) }

    private val validateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onValidateTransactionActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // A fresh start passes Bundle.EMPTY rather than null, so PayCustomerActivityLambda0 always
        // receives a Bundle.
        val factory: ViewModelProvider.Factory = getKoinScope().get(
            qualifier = TypeQualifier(PayCustomerViewModel::class),
            parameters = PayCustomerActivityLambda0(this, savedInstanceState ?: Bundle.EMPTY)
        )
        // The keyed get returns the same instance while this activity's ViewModelStore lives, for
        // example across a rotation. The factory, and with it the saved state, is only used when
        // no instance exists under that key yet.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", PayCustomerViewModel::class.java).also {
                nonNullObserve(it.transactionScreen, ::onTransactionScreen)
                nonNullObserve(it.showFullLoading, ::showLoadingScreen)
                // Each message is resolved to a string and shown as a long toast.
                nonNullObserve(it.toastMessage) { message ->
                    Toast.makeText(this, getStringRes(this, message), Toast.LENGTH_LONG).show()
                }
                nonNullObserve(it.notification) { notification ->
                    HakikishaNotificationHelper.sendNotification(this, notification)
                }
                // Errors pass through CommonErrorHandlingObserver before handleErrorStateReceived
                // picks the screen to open.
                observe(it.errorState, CommonErrorHandlingObserver(this, ::handleErrorStateReceived))
                // The callback reads viewModel, which is assigned once this also block returns.
                // LiveData delivers nothing before the activity is started, so viewModel is set by
                // the time balances arrive.
                nonNullObserve(accountsViewModel.getAccountBalanceList()) { balances ->
                    viewModel.onAccountBalancesReceived(balances)
                }
            }
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * The view model writes its confirm state into outState. That state comes back as
     * savedInstanceState in onCreate and reaches the factory.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // The current fragment handles back first. The view model steps back, possibly closing the
        // flow, only when no fragment is found, the fragment is not a back handler, or it returns
        // false.
        if ((currentFragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() != true) {
            viewModel.onBackPressed()
        }
    }

    override fun finish() {
        HakikishaNotificationHelper.sendNotification(this)
        super.finish()
        // Set after super.finish so that closing uses the slide-down animation.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${screenInformation.screen} going forward ${screenInformation.direction}")
        // The number and amount steps hide the keyboard first and become fragments, and the
        // confirm step becomes a fragment as well. The PIN step and closing return early and leave
        // the current fragment in place. Any other screen is logged and ignored.
        val fragment: Fragment = when (val screen = screenInformation.screen) {
            is TransactionScreen.EnterNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }
            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                getKoinScope().get<FragmentProvider>().getAmountFragment(screen.amountData)
            }
            is TransactionScreen.ConfirmTransaction -> ConfirmTransactionFragment.newInstance(screen.confirmationData)
            is TransactionScreen.ValidateTransaction -> {
                // The PIN activity opens over the current fragment. validateLauncher passes its
                // result to the view model, which then closes the flow or returns to a step.
                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is TransactionScreen.CloseTransaction -> {
                // CloseTransaction ends here through finishCanceled, both after back from the
                // first step and after a successful PIN step.
                finishCanceled()
                return
            }
            else -> {
                L.d("Invalid screen $screenInformation")
                return
            }
        }
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            (loadingDialog ?: FullscreenLoadingDialog(this).also { loadingDialog = it }).show()
        } else {
            // Hiding before any dialog was created does nothing.
            loadingDialog?.dismiss()
        }
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        // A transaction info error shows its own description, subtitle and buttons, with empty
        // text when it has no description. No-connection shows its message. The default error
        // includes the support number and offers retry only when showErrorResolve is set.
        // ErrorHandled and any other state open nothing.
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
                L.d("Error handled already, no error will be shown")
                return
            }
            else -> return
        }
        // The error screen's result code reaches the view model, which retries from the amount
        // step or returns to the last step.
        generalErrorLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
        )
    }

    private fun onGeneralErrorActivityResult(activityResult: ActivityResult) {
        viewModel.onGeneralErrorActivityResult(activityResult.resultCode)
    }

    private fun onValidateTransactionActivityResult(activityResult: ActivityResult) {
        viewModel.onValidateTransactionActivityResult(activityResult.resultCode)
    }

    /**
     * createIntent defaults to PayCustomerFlow.RegularFlow. createModelParams turns an empty saved
     * bundle into null, so the view model sees no saved state on a fresh start. createHolderFrom
     * ignores the activity it is given.
     */
    companion object {
        private const val PAY_CUSTOMER_FLOW_KEY = "pay_customer_flow_key"

        fun createIntent(context: Context, flow: PayCustomerFlow = PayCustomerFlow.RegularFlow()): Intent =
            Intent(context, PayCustomerActivity::class.java).putExtra(PAY_CUSTOMER_FLOW_KEY, flow)

        /** The parameters of the flow's view model: the flow and the saved state. */
        fun createModelParams(activity: PayCustomerActivity, savedInstanceState: Bundle): ParametersHolder =
            parametersOf(activity.flow, savedInstanceState.takeUnless { it.isEmpty })

        /** The parameters of the accounts' view model: the message of a balance refreshed offline. */
        fun createHolderFrom(activity: PayCustomerActivity): ParametersHolder =
            parametersOf(TextResource(R.string.offlineMode_balance_message))
    }
}

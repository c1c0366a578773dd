/*
 * Runs a business withdrawal as a series of screens chosen by a view model. The view model emits
 * screen information, and the activity turns each screen into a fragment in the container,
 * launches the validation activity, or finishes. A loading flag shows or hides a fullscreen
 * dialog, and error states open a general error screen. Result codes from both launched activities
 * go back to the view model, and account balances from the accounts view model are passed into the
 * flow view model. The companion builds the launch intent and the Koin parameter holders used to
 * create both view models.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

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
import com.obsarix.transactions.flows.BusinessWithdrawalFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import kotlin.LazyThreadSafetyMode

class BusinessWithdrawalActivity : BaseActivity() {

    /**
     * Created on first use in onCreate, from a factory resolved in the Koin scope and stored under
     * the "NAVIGABLE_VIEW_MODEL" key.
     */
    private val viewModel by lazy { getViewModelOfActivity() }

    // Its getter would take the JVM name of getFlowOfActivity().
    @get:JvmName("flowOfActivityValue")
    private val flowOfActivity by lazy { getFlowOfActivity() }

    /**
     * Uses no thread synchronisation, so it must only be accessed from the main thread. It is
     * first read by setContentView in onCreate.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE, ActivityBindingInitializer(this))
    /**
     * Both launchers are registered as fields during construction, because AndroidX requires
     * registration before the activity reaches STARTED. This one receives results from the general
     * error screen.
     */
    private val entriesLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGeneralErrorActivityResult(it) }
    /**
     * Receives the result of ValidateTransactionActivity, which is launched from
     * onTransactionScreen.
     */
    private val validateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onValidateTransactionActivityResult(it) }
    /**
     * Its balance list is observed in onCreate and passed on to the flow view model.
     */
    private val accountsViewModel: OrgAccountsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        OrgAccountsViewModelProvider(this, null, null, BusinessWithdrawalDefaultParametersProvider())
    )

    /**
     * Stays null until loading is first requested, and is then reused for every later request.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here, on its first access.
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // Each emitted screen drives navigation through onTransactionScreen.
        nonNullObserve(viewModel.transactionScreen, ::onTransactionScreen)
        nonNullObserve(viewModel.showFullLoading, ::showLoadingScreen)
        // Errors go through the common observer, which hands them to handleErrorStateReceived.
        observe(viewModel.errorState, CommonErrorHandlingObserver(this, ::handleErrorStateReceived))
        // Every new balance list is forwarded, so the flow view model sees the balances as they
        // change.
        nonNullObserve(accountsViewModel.getAccountBalanceList()) {
            viewModel.onAccountBalancesReceived(it)
        }

        // Session, network-toast and shake-to-report delegates are created with this activity and
        // its lifecycle.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Don't call on back pressed if the back is handled in the fragment
        if ((fragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() != true) {
            viewModel.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the exit animation applies: nothing for the incoming
        // screen, slide down for this one.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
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

    /**
     * Maps the screen to a fragment. Screens handled outside the fragment container return early,
     * so nothing is shown for them.
     */
    private fun onTransactionScreen(transactionScreenInformation: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${transactionScreenInformation.screen} going forward ${transactionScreenInformation.direction}")
        val transactionScreen = transactionScreenInformation.screen
        val fragment: Fragment = when (transactionScreen) {
            is TransactionScreen.EnterNumber -> {
                // The keyboard is hidden before each input screen, but not before the confirmation
                // screen.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(transactionScreen.numberData)
            }

            is BusinessWithdrawalViewModel.BusinessWithdrawalScreen.EnterStoreNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                // The store-number step reuses EnterNumberFragment, giving it the store-number
                // data.
                EnterNumberFragment.newInstance(transactionScreen.storeNumberData)
            }

            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                // The amount fragment comes from the FragmentProvider in the Koin scope instead of
                // being built directly.
                getKoinScope().get<FragmentProvider>().getAmountFragment(transactionScreen.amountData)
            }

            is TransactionScreen.ConfirmTransaction -> {
                ConfirmTransactionFragment.newInstance(transactionScreen.confirmationData)
            }
            is TransactionScreen.ValidateTransaction -> {
                // Validation runs in its own activity that slides up. Its result code returns
                // through validateLauncher.
                validateLauncher.launch(ValidateTransactionActivity.createIntent(this, transactionScreen.validateTransactionData),ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up,R.anim.no_anim))
                return
            }
            is TransactionScreen.CloseTransaction -> {
                // Ends the flow with a canceled result.
                finishCanceled()
                return
            }

            else -> {
                // An unrecognised screen is only logged, and the current fragment stays on screen.
                L.d("Invalid screen $transactionScreenInformation")
                return
            }
        }
        // The screen and its direction are passed along with the fragment.
        supportFragmentManager.showFragment(transactionScreenInformation.screen, transactionScreenInformation.direction, fragment)
    }

    /**
     * False dismisses any existing dialog. True creates the dialog once and shows it. For example,
     * true, false, true shows, hides and then shows the same dialog instance.
     */
    private fun showLoadingScreen(loading: Boolean) {
        if (!loading) {
            loadingDialog?.dismiss()
        } else {
            if (null == loadingDialog) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        }
    }

    private fun onGeneralErrorActivityResult(activityResult: ActivityResult) {
        // Only the result code is forwarded. The result intent's data is not read.
        viewModel.onGeneralErrorActivityResult(activityResult.resultCode)
    }

    private fun onValidateTransactionActivityResult(activityResult: ActivityResult) {
        viewModel.onValidateTransactionActivityResult(activityResult.resultCode)
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        // Three error kinds open GeneralErrorActivity through entriesLauncher. Info uses the
        // error's description, or empty text when that is null. No connection slides up from
        // below. The default error always shows close and shows retry only when showErrorResolve
        // is set. An already handled error is just logged, and any other state does nothing.
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> entriesLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this,
                    errorState.error.description ?: TextResource.empty,
                    errorState.error.subtitle,
                    showCloseButton = errorState.error.showCloseButton,
                    showRetryButton = errorState.error.showRetryButton
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
            )

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> entriesLauncher.launch(
                GeneralErrorActivity.newInstance(this, errorState.message),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
            )

            is ErrorState.ErrorData.DefaultError -> entriesLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource(R.string.common_error_generic),
                    showCloseButton = true,
                    showRetryButton = errorState.showErrorResolve
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
            )

            is ErrorState.ErrorHandled -> L.d("Error handled already, no error will be shown")

            else -> Unit
        }
    }

    private fun getFlowOfActivity(): BusinessWithdrawalFlow {
        // The resolver is given this activity twice and the flag true. A null result falls back to
        // RegularFlow.
        return BusinessWithdrawalFlowResolver(this, true, this).invoke() ?: BusinessWithdrawalFlow.RegularFlow
    }

    private fun getViewModelOfActivity(): BusinessWithdrawalViewModel {
        // Because the provider is keyed on this activity, the same view model instance is returned
        // on every lookup for as long as the activity's view model store lives.
        return ViewModelProvider(this,
            getKoinScope().get<ViewModelProvider.Factory>(
                TypeQualifier(BusinessWithdrawalViewModel::class),
                BusinessWithdrawalParametersProvider(this)
            )).get("NAVIGABLE_VIEW_MODEL", BusinessWithdrawalViewModel::class.java)
    }

    /**
     * ViewBinding implementation
     */
    private fun BusinessWithdrawalActivityBinding() =
        ActivityFragmentContainerBinding.inflate(this.layoutInflater)

    /**
     * END ViewBinding implementation
     */

    companion object {

        // The extra key under which createIntent stores the chosen flow.
        private const val BUSINESS_WITHDRAWAL_FLOW_KEY = "business_withdrawal_flow_key"

        /** The parameters of the flow's view model: the flow and the activity. */
        fun parametersHolderFor(activity: BusinessWithdrawalActivity): ParametersHolder =
            parametersOf(activity.flowOfActivity, activity)

        /** The parameters of the accounts' view model: the message of a balance refreshed offline. */
        fun defaultParametersHolder(): ParametersHolder =
            parametersOf(TextResource(R.string.offlineMode_balance_message))

        // When no flow is given, RegularFlow is used, and the flow is put on the intent as an
        // extra.
        fun createIntent(context: Context, flow: BusinessWithdrawalFlow = BusinessWithdrawalFlow.RegularFlow): Intent {
            return Intent(context, BusinessWithdrawalActivity::class.java).apply {
                putExtra(BUSINESS_WITHDRAWAL_FLOW_KEY, flow)
            }
        }
    }
}

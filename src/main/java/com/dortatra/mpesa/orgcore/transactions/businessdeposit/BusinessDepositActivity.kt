/*
 * Runs a business deposit transaction in one fragment container, with BusinessDepositViewModel
 * deciding which screen comes next. onCreate builds the view model from a Koin-provided factory
 * that receives the deposit flow and this activity. It then observes the view model's screen,
 * loading and error streams, and forwards account balances from OrgAccountsViewModel into it. A
 * screen emission swaps in a fragment, launches ValidateTransactionActivity, finishes the
 * activity, or is logged and dropped. Result codes from the validation and error activities go
 * back to the view model, as do back presses the current fragment does not consume.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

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
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import com.dortatra.mpesa.orgcore.transactions.flows.BusinessDepositFlow
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import kotlin.LazyThreadSafetyMode

class BusinessDepositActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE skips
     * synchronisation because only the main thread touches the binding.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
    /**
     * Created on the first request to show loading and reused for every later show and dismiss.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Resolved lazily, so the flow is first read when onCreate passes it to the view model
     * factory.
     */
    private val flow: BusinessDepositFlow by lazy(BusinessDepositActivitySafeLazy1(this, true, this))

    /**
     * Koin builds this view model with the offline-mode balance message as its constructor
     * parameter; its balance list is forwarded to the deposit view model in onCreate.
     */
    private val accountsViewModel: OrgAccountsViewModel by viewModel {
        parametersOf(
            TextResource.invoke(R.string.offlineMode_balance_message)
        )
    }

    /**
     * Both launchers are registered as field initialisers because registerForActivityResult must
     * run before the activity is started.
     */
    private val generalErrorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGeneralErrorActivityResult(it)
        }

    private val validateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onValidateTransactionActivityResult(it)
        }
    /**
     * Assigned in onCreate; back presses, observers and activity results all depend on it having
     * been set there.
     */
    private lateinit var viewModel: BusinessDepositViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this@BusinessDepositActivity)

        // the view model receives this activity's flow and the activity itself
        val factory: ViewModelProvider.Factory = getKoinScope().get(
            qualifier = TypeQualifier(BusinessDepositViewModel::class),
            parameters = { parametersOf(flow, this) }
        )
        // The fixed key makes the provider hand back the same instance for this activity,
        // including after a configuration change.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", BusinessDepositViewModel::class.java).also {
                // setup observers
                nonNullObserve(it.transactionScreen, ::onTransactionScreen)
                nonNullObserve(it.showFullLoading, ::showLoadingScreen)
                observe(
                    it.errorState,
                    CommonErrorHandlingObserver(this, ::handleErrorStateReceived)
                )

                // The lambda reads the viewModel property rather than it, so it relies on the
                // assignment above having finished before the first balance list is delivered.
                nonNullObserve(accountsViewModel.getAccountBalanceList()) { balances ->
                    viewModel.onAccountBalancesReceived(balances)
                }
            }
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)

        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // The fragment handles the back press first; if it is not a handler, there is no fragment,
        // or it returns false, the view model decides what back means.
        if ((currentFragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() != true) {
            viewModel.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // The screen underneath stays put while this one slides down.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${screenInformation.screen} going forward ${screenInformation.direction}")

        // Each branch that builds a fragment falls through to showFragment, while branches that
        // start or end an activity return early.
        val fragment: Fragment = when (val screen = screenInformation.screen) {
            is TransactionScreen.EnterNumber -> {
                // The keyboard is hidden before each input screen so focus left on the previous
                // screen does not keep it open.
                AndroidUtils.hideKeyboard(this@BusinessDepositActivity, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }

            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this@BusinessDepositActivity, window.currentFocus)

                val fragmentProvider: FragmentProvider = getKoinScope().get()
                fragmentProvider.getAmountFragment(screen.amountData)

            }

            is BusinessDepositViewModel.BusinessDepositScreen.EnterStoreNumber -> {
                AndroidUtils.hideKeyboard(this@BusinessDepositActivity, window.currentFocus)
                // The store-number step reuses the number-entry fragment, with store-specific
                // data.
                EnterNumberFragment.newInstance(screen.storeNumberData)
            }

            is TransactionScreen.ConfirmTransaction -> ConfirmTransactionFragment.newInstance(
                screen.confirmationData
            )

            is TransactionScreen.ValidateTransaction -> {
                val intent =
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData)
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_up,
                    R.anim.no_anim
                )
                // The outcome returns through validateLauncher to
                // onValidateTransactionActivityResult, which lets the view model choose the next
                // screen.
                validateLauncher.launch(intent, options)
                return
            }

            is TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }

            else -> {
                // Screens this activity does not know are only logged, and the current fragment
                // stays on screen.
                L.d("Invalid screen $screenInformation")
                return
            }
        }

        // The screen and direction are passed along with the fragment so showFragment can place it
        // in the container.
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }

            loadingDialog?.show()

        } else {
            // Dismissing keeps the instance, so the next show reuses the same dialog.
            loadingDialog?.dismiss()
        }
    }

    /**
     * Every error that needs a screen opens GeneralErrorActivity through generalErrorLauncher, so
     * whichever button the user presses comes back to the view model as a result code.
     */
    private fun handleErrorStateReceived(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                val intent = GeneralErrorActivity.newInstance(
                    this,
                    errorState.error.description ?: TextResource.empty,
                    subtitle = errorState.error.subtitle,
                    showCloseButton = errorState.error.showCloseButton,
                    showRetryButton = errorState.error.showRetryButton
                )
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this@BusinessDepositActivity,
                    R.anim.anim_in_left,
                    R.anim.anim_out_right
                )
                generalErrorLauncher.launch(intent, options)
            }

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                val intent =
                    GeneralErrorActivity.newInstance(this, errorState.message)
                // A lost connection slides in from below, while transaction and default errors use
                // the side-in animations.
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this@BusinessDepositActivity,
                    R.anim.slide_up,
                    R.anim.no_anim
                )
                generalErrorLauncher.launch(intent, options)
            }

            is ErrorState.ErrorData.DefaultError -> {
                val activityIntent = GeneralErrorActivity.newInstance(
                    this,
                    TextResource(R.string.common_error_generic),
                    showCloseButton = true,
                    showRetryButton = errorState.showErrorResolve
                )
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this, R.anim.anim_in_left, R.anim.anim_out_right
                )

                generalErrorLauncher.launch(activityIntent, options)
            }
            is ErrorState.ErrorHandled -> {
                L.d("Error handled already, no error will be shown")
            }
            else -> {
                // nothing to do
            }
        }
    }

    private fun onGeneralErrorActivityResult(activityResult: ActivityResult) {
        // Only the result code is forwarded; any data intent in the result is ignored.
        viewModel.onGeneralErrorActivityResult(activityResult.resultCode)
    }

    private fun onValidateTransactionActivityResult(activityResult: ActivityResult) {
        viewModel.onValidateTransactionActivityResult(activityResult.resultCode)
    }

    companion object {
        /**
         * Callers that omit the flow get RegularFlow, stored as an intent extra under a fixed key.
         */
        fun createIntent(
            context: Context,
            flow: BusinessDepositFlow = BusinessDepositFlow.RegularFlow
        ): Intent {
            return Intent(context, BusinessDepositActivity::class.java).apply {
                putExtra("business_deposit_flow_key", flow)
            }

        }
    }
}

/*
 * Runs a multi-step deposit-to-customer transaction inside a single fragment container. A view
 * model decides which step comes next, and this activity only renders it. The view model is built
 * in onCreate from a Koin factory that receives the saved state and the flow read from the
 * launching intent. From then on, its live data drives screen changes, a full-screen loading
 * dialog, error screens and notifications, while balances from a separate accounts view model are
 * forwarded into it. Results from the validation and error activities go back to the view model as
 * result codes, and back presses reach the current fragment before the view model.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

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
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class DepositToCustomerActivity : BaseActivity(), ICloseButtonDefinition {

    /**
     * Created the first time loading is requested and reused after that, then dismissed in
     * onDestroy so no dialog window outlives the activity.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Assigned in onCreate, so the launcher callbacks, observers and onSaveInstanceState all
     * depend on onCreate having run first.
     */
    private lateinit var viewModel: DepositToCustomerViewModel

    /**
     * Gets the offline balance message as a construction parameter; its balance list is observed
     * in onCreate and handed to viewModel.
     */
    private val orgAccountsViewModel: OrgAccountsViewModel by viewModel {
        parametersOf(TextResource(R.string.offlineMode_balance_message))
    }

    private val depositFlow: DepositToCustomerFlow by lazy {
        // requireNotNull throws IllegalArgumentException if the activity was started without this
        // extra; createIntent always puts one, defaulting to RegularFlow.
        requireNotNull(intent.getParcelableExtra<DepositToCustomerFlow>("deposit_to_customer_flow_key"))
    }

    companion object {
        /**
         * The extra key must match the one depositFlow reads, or the lazy lookup fails.
         */
        fun createIntent(context: Context, flow: DepositToCustomerFlow = DepositToCustomerFlow.RegularFlow()) = Intent(context, DepositToCustomerActivity::class.java).apply {
            putExtra("deposit_to_customer_flow_key", flow)
        }
    }

    /**
     * Registered as field initializers, so they exist before the activity reaches STARTED, as the
     * Activity Result API requires.
     */
    private val generalErrorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGeneralErrorActivityResult(it)
    }

    private val validateTransactionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onValidateTransactionActivityResult(it)
    }

    /**
     * Used only for the no-connection error, so that result reaches a different view model
     * callback than generalErrorLauncher.
     */
    private val errorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onValidateTransactionErrorActivityResult(it)
    }

    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // The factory is resolved from the Koin scope by type qualifier. The fixed key
        // "NAVIGABLE_VIEW_MODEL" makes the provider return the same instance after a configuration
        // change instead of building a new one.
        viewModel = ViewModelProvider(
            this,
            getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(DepositToCustomerViewModel::class)) {
                parametersOf(savedInstanceState, depositFlow)
            }
        ).get("NAVIGABLE_VIEW_MODEL", DepositToCustomerViewModel::class.java)
        // The bundle is also restored explicitly, on top of being passed to the factory; on first
        // launch savedInstanceState is null and this step is skipped.
        savedInstanceState?.run {
            viewModel.restoreInstanceState(this)
        }

        nonNullObserve(viewModel.transactionScreen) {
            onTransactionScreen(it)
        }

        nonNullObserve(viewModel.showFullLoading) {
            showLoadingScreen(it)
        }

        observe(viewModel.errorState, CommonErrorHandlingObserver(this,
            { handleErrorStateReceived(it) }
        ))

        nonNullObserve(viewModel.notification) {
            onNotification(it)
        }

        // Each non-null emission of the balance list is forwarded, so the deposit view model sees
        // every refresh.
        nonNullObserve(orgAccountsViewModel.getAccountBalanceList()) {
            viewModel.onAccountBalancesReceived(it)
        }

        // These delegates are constructed for their registration side effects; no reference to
        // them is kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    private fun handleErrorStateReceived(errorData: ErrorState) {
        // Info and DefaultError offer retry only when the flow is editable and the error allows
        // it. ErrorHandled shows nothing, and any other state falls back to the generic message
        // with the support number.
        when (errorData) {
            is ErrorState.ErrorData.Transaction.Info -> {
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(this,
                        errorData.error.description ?: TextResource.empty,
                        errorData.error.subtitle,
                        showCloseButton = errorData.error.showCloseButton,
                        showRetryButton = errorData.error.showRetryButton && depositFlow.isEditableFlow),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.anim_in_left,
                        R.anim.anim_out_right))
            }
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                errorLauncher.launch(
                    GeneralErrorActivity.newInstance(this, description = errorData.message),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim))
            }
            is ErrorState.ErrorData.DefaultError -> {
                // The support number is wrapped as a format argument of the general error
                // description.
                val textResource = TextResource(R.string.generalError_description, arrayOf(TextResource(viewModel.supportNumber)))
                val showReTryButton = errorData.showRetryButton && depositFlow.isEditableFlow

                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(this,
                        textResource,
                        showCloseButton = errorData.showCloseButton,
                        showRetryButton = showReTryButton),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.anim_in_left,
                        R.anim.anim_out_right))
            }

            is ErrorState.ErrorHandled -> L.d("Error handled already, no error will be shown")
            else -> {
                val textResource = TextResource(R.string.generalError_description, arrayOf(TextResource(viewModel.supportNumber)))
                launchGeneralError(textResource)
            }
        }
    }

    /**
     * Unlike the DefaultError branch, showCloseButton is not passed here, so
     * GeneralErrorActivity's own default applies.
     */
    private fun launchGeneralError(textResource: TextResource) {
        generalErrorLauncher.launch(
            GeneralErrorActivity.newInstance(
                this,
                textResource,
                showRetryButton = depositFlow.isEditableFlow
            ),
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.anim_in_left,
                R.anim.anim_out_right)
        )
    }

    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        viewModel.onGeneralErrorActivityResult(result.resultCode)
    }

    private fun onNotification(id: Int) {
        HakikishaNotificationHelper.sendNotification(this, id)
    }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        viewModel.onValidateTransactionActivityResult(result.resultCode)
    }

    private fun onValidateTransactionErrorActivityResult(result: ActivityResult) {
        viewModel.onValidateTransactionErrorActivityResult(result.resultCode)
    }

    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            // Lazy creation means repeated true emissions reuse one dialog instead of stacking
            // several.
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            // A false emission before any true one does nothing, because the dialog is still null.
            loadingDialog?.dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super, so the view model adds its entries to the same bundle that
        // restoreInstanceState later reads.
        viewModel.saveInstanceState(outState)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // With no fragment in the container, or one that does not implement the handler, the view
        // model goes back directly.
        val fragmentBackPressHandler = fragment as? IFragmentBackPressHandler ?: return viewModel.previousScreen()

        // Let the fragment handle back press first
        fragmentBackPressHandler.onFragmentBackPressed().takeIf { it.not() }?.run {
            // Reached only when the fragment returns false, meaning it did not consume the back
            // press.
            viewModel.previousScreen()
        }
    }

    override fun finish() {
        // Runs on every finish, including the one triggered by the CloseTransaction screen.
        HakikishaNotificationHelper.sendNotification(this)
        super.finish()
        // The exit animation is set after super.finish() so it applies to this activity's closing
        // transition.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    public override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    private fun onTransactionScreen(currentScreen: ScreenInformation<TransactionScreen>) {
        L.d("changeScreen moving to ${currentScreen.screen} going forward ${currentScreen.direction}")
        // Only fragment-producing screens fall through to the replace below. Validation opens an
        // activity and returns, close finishes the activity, and unknown screens are logged and
        // ignored.
        val newFrag: Fragment = when (val screen = currentScreen.screen) {
            is TransactionScreen.EnterNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }
            is DepositToCustomerScreen.CustomerId -> {
                EnterTextFragment.newInstance(screen.customerIdData)
            }
            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                // The amount fragment is supplied by a FragmentProvider from the Koin scope rather
                // than created directly.
                getKoinScope().get<FragmentProvider>().getAmountFragment(screen.amountData)
            }
            is TransactionScreen.ConfirmTransaction -> {
                ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }
            is TransactionScreen.ValidateTransaction -> {
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(
                        this,
                        screen.validateTransactionData
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim)
                )
                // Returning here skips the fragment transaction, so the current fragment stays in
                // the container beneath the validation activity. Its result returns through
                // validateTransactionLauncher.
                return
            }
            is TransactionScreen.CloseTransaction -> {
                finish()
                return
            }
            else -> {
                L.d("Invalid screen $currentScreen")
                return
            }
        }

        // avoid double launch of the same fragment
        val current: Fragment? = supportFragmentManager.findFragmentById(R.id.container)
        current?.let {
            // The comparison is by class only. For example, EnterNumber emitted again with
            // different numberData keeps the existing fragment and its old data.
            if (newFrag::class == it::class) {
                return
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        when (currentScreen.direction) {
            ScreenDirection.NONE -> {
                L.d("do no animation")
            }
            ScreenDirection.FORWARD -> {
                transaction.setCustomAnimations(R.anim.anim_in_left, R.anim.anim_out_right)
            }
            ScreenDirection.BACK -> {
                transaction.setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left)
            }
            else -> {
                L.d("Direction ${currentScreen.direction} is not supported")
            }
        }
        // No back stack entry is added; back navigation comes only from the view model's
        // previousScreen.
        transaction.replace(R.id.container, newFrag)
        // The NONE direction commits synchronously, so the fragment is already in the container
        // when this method returns. Animated directions use the asynchronous commit.
        if (currentScreen.direction == ScreenDirection.NONE) {
            transaction.commitNow()
        } else {
            transaction.commit()
        }
    }
}

package com.dortatra.mpesa.orgcore.transactions.movemoney

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dortatra.mpesa.commons.RESULT_RETRY
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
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
import com.obsarix.shared.extensions.safeLazy
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Activity responsible for handling the Move Money Between Accounts feature for organizations.
 * It hosts the fragments of the transfer process in a fragment container.
 */
class MoveMoneyBetweenAccountsActivity : BaseActivity(),
    ICloseButtonDefinition {

    private val binding by viewBinding(ActivityFragmentContainerBinding::inflate)

    private val orgAccountsViewModel: OrgAccountsViewModel by viewModel {
        parametersOf(TextResource(R.string.offlineMode_balance_message))
    }

    /**
     * The flow passed in the intent extras; falls back to [MoveMoneyBetweenAccountsFlow.RegularFlow]
     * when none is present.
     */
    private val moveMoneyFlow: MoveMoneyBetweenAccountsFlow by safeLazy(showError = false, defaultValue = { MoveMoneyBetweenAccountsFlow.RegularFlow }) {
        // On API 33 and up the typed overload is used, because the untyped one is deprecated
        // there. Either one returns null when the extra is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ExtraFlow, MoveMoneyBetweenAccountsFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(ExtraFlow)
        }
    }

    /**
     * View model managing the state and data related to the Move Money flow.
     */
    private lateinit var moveMoneyViewModel: MoveMoneyBetweenAccountsViewModel

    /**
     * Called when the activity is first created. This method initializes the UI and the view model,
     * and registers the back press handling.
     *
     * @param savedInstanceState The saved instance state from the activity.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout using View Binding
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The flow is passed to the Koin definition as a parameter. This must run before the back
        // callback is registered, because that callback reads this lateinit property.
        // the view model is created through a Koin factory fed with the flow and this activity; it
        // is kept under the key the fragments of the flow look their container up with
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(MoveMoneyBetweenAccountsViewModel::class)
        ) { parametersOf(moveMoneyFlow, this) }
        moveMoneyViewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", MoveMoneyBetweenAccountsViewModel::class.java)

        nonNullObserve(orgAccountsViewModel.getAccountBalanceList()) {
            moveMoneyViewModel.setAccountsBalancesList(accounts = it)
        }

        observe(moveMoneyViewModel.transactionScreen, ::onTransactionScreen)

        observe(
            moveMoneyViewModel.errorState, CommonErrorHandlingObserver(
                this,
                ::handleErrorStateReceived
            )
        )

        nonNullObserve(moveMoneyViewModel.showFullLoading, ::showLoadingScreen)

        SessionStateDelegate(this)

        NetworkConnectionDelegate(
            binding.actionToast,
            this,
            this
        )

        ShakeToReportDelegate(
            this,
            this.lifecycle
        )

        handleBackPressButton()
    }

    /**
     * Registers a back press callback that delegates the event to the current fragment,
     * if it implements [IFragmentBackPressHandler], or otherwise to the [MoveMoneyBetweenAccountsViewModel].
     */
    private fun handleBackPressButton() {
        // The callback is always enabled and is removed with this activity's lifecycle, so the
        // default back behaviour does not run while it is registered.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

                // Attempt to cast the fragment to IFragmentBackPressHandler and delegate the back press event
                val backPressHandler: IFragmentBackPressHandler? = currentFragment as? IFragmentBackPressHandler

                // If the fragment does not handle the back press or does not support it, delegate to the MoveMoneyViewModel
                if (backPressHandler == null || !backPressHandler.onFragmentBackPressed()) {
                    // Reached when the container holds no fragment, the fragment is not a handler,
                    // or it reports the press as not consumed.
                    moveMoneyViewModel.onBackPressed()
                }
            }
        })
    }

    private fun onTransactionScreen(it: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${it.screen} going forward ${it.direction}")

        fun showFragment(fragment: Fragment) {
            supportFragmentManager.showFragment(
                it.screen, it.direction, fragment
            )
        }

        when (val screen = it.screen) {
            is MoveMoneyBetweenAccountsScreen.AccountSelection -> showFragment(
                AccountSelectionFragment.newInstance(accountData = screen.accountData)
            )
            is TransactionScreen.EnterAmount -> showFragment(
                AmountFragment.newInstance(amountData = screen.amountData)
            )
            is TransactionScreen.ConfirmTransaction -> showFragment(
                ConfirmTransactionFragment.newInstance(confirmationData = screen.confirmationData)
            )
            is TransactionScreen.ValidateTransaction -> {
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(
                        context = this,
                        data = screen.validateTransactionData
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up, /* Slide up from the bottom */
                        R.anim.no_anim /* No exit animation */
                    )
                )
            }
            is TransactionScreen.CloseTransaction -> finishCanceled()
            is TransactionScreen.FinishSuccess -> finishSuccessfully()
            else -> L.d("Invalid screen $it")
        }
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> { // general error screen to be shown
                val generalErrorDescription = errorState.error.description
                    ?: TextResource.empty // if no description available on the response, show empty
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        description = generalErrorDescription,
                        subtitle = errorState.error.subtitle,
                        showCloseButton = errorState.error.showCloseButton,
                        showRetryButton = errorState.error.showRetryButton && moveMoneyFlow.isEditableFlow(),
                    )
                )
            }

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> { // no connection error screen to be shown, it needs specific animation
                noConnectionLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.message
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.slide_up, R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorData.DefaultError -> { // general error screen to be shown (calculating description)
                val description = TextResource(
                    R.string.generalError_description,
                    buildList {
                        add(TextResource(moveMoneyViewModel.supportNumber))
                    }.toTypedArray()
                )

                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this, description = description, showRetryButton = moveMoneyFlow.isEditableFlow()
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.anim_in_left, R.anim.anim_out_right
                    )

                )
            }

            is ErrorState.ErrorHandled -> {
                L.d("Error handled already, no error will be shown")
            }

            else -> { // general error screen to be shown (calculating description)
                val description = TextResource(
                    R.string.generalError_description,
                    buildList {
                        add(TextResource(moveMoneyViewModel.supportNumber))
                    }.toTypedArray()
                )

                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this, description = description, showRetryButton = moveMoneyFlow.isEditableFlow()
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.anim_in_left, R.anim.anim_out_right
                    )
                )
            }
        }
    }

    // slide the screen down when leaving
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private var loadingDialog: FullscreenLoadingDialog? = null

    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(context = this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_RETRY -> moveMoneyViewModel.onRetry() // retry requested
            else -> finish()
        }
    }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_RETRY -> moveMoneyViewModel.onRetry() // retry requested
            RESULT_OK -> finish()
            else -> moveMoneyViewModel.finishModal()
        }
    }

    private fun onValidateTransactionErrorActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_RETRY -> moveMoneyViewModel.onRetry() // retry requested
            else -> finish()
        }
    }

    private val generalErrorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGeneralErrorActivityResult(it)
        }
    private val validateTransactionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onValidateTransactionActivityResult(it)
        }
    private val noConnectionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onValidateTransactionErrorActivityResult(it)
        }

    companion object {
        fun createIntent(
            context: Context,
            flow: MoveMoneyBetweenAccountsFlow
        ): Intent = Intent(
            context, MoveMoneyBetweenAccountsActivity::class.java
        ).also {
            it.putExtra(ExtraFlow, flow)
        }

        private const val ExtraFlow = "move_money_flow_key"
    }
}
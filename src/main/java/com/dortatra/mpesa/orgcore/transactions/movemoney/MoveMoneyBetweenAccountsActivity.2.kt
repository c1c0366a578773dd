/*
 * Runs a move-money-between-accounts transaction in one activity that swaps fragments and starts
 * child activities as its view model emits screens. onCreate builds that view model through a Koin
 * factory, passing it the flow read from the intent. It feeds it the balances from
 * OrgAccountsViewModel and observes its screen, error and loading streams. Error states open
 * GeneralErrorActivity, and its results, like those of the validation activity, either make the
 * view model retry or end this activity. Callers start it through createIntent, which stores the
 * flow under the key that the lazy flow property reads.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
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
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Also serves as the ICloseButtonDefinition, so the interface's close-button handling applies to
 * this activity's screens.
 */
internal class MoveMoneyBetweenAccountsActivity : BaseActivity(),
    ICloseButtonDefinition {

    /**
     * Maps each emitted screen to one action. AccountSelection, EnterAmount and ConfirmTransaction
     * swap fragments, ValidateTransaction starts an activity, CloseTransaction and FinishSuccess
     * end the activity, and any other screen is only logged.
     */
    private fun onTransactionScreen(it: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${it.screen} going forward ${it.direction}")

        // The local helper captures this emission, so every fragment swap carries its screen and
        // direction to showFragment.
        fun showFragment(fragment: Fragment) {
            supportFragmentManager.showFragment(
                newScreen = it.screen, direction = it.direction, newFragment = fragment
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
                // The result of this launch comes back through
                // onValidateTransactionActivityResult, and the activity enters with a slide up and
                // no exit animation.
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

    /**
     * The callback is tied to this activity's lifecycle and starts enabled, so back tells the view
     * model to close its modal and then finishes with a canceled result.
     */
    private fun handleBackPressButton() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveMoneyViewModel.finishModal()
                finishCanceled()
            }
        })
    }

    /**
     * The lazy has no synchronization, and its first read is in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }

    /**
     * The Koin view model receives the offline-mode balance message as its constructor parameter.
     */
    private val orgAccountsViewModel: OrgAccountsViewModel by viewModel {
        parametersOf(TextResource(R.string.offlineMode_balance_message))
    }

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var moveMoneyViewModel: MoveMoneyBetweenAccountsViewModel

    /**
     * Reads the extra put by createIntent; starting the activity without it makes requireNotNull
     * throw on first access, which happens in onCreate.
     */
    private val flow: MoveMoneyBetweenAccountsFlow by lazy {
        requireNotNull(intent.getParcelableExtra<MoveMoneyBetweenAccountsFlow>(ExtraFlow))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        setContentView(view)
        AndroidUtils.setWhiteStatusBar(this)

        // the view model is created through a Koin factory fed with the flow and this activity
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(MoveMoneyBetweenAccountsViewModel::class)
        ) { parametersOf(flow, this) }
        // Under a fixed key, the provider hands back the stored instance after a configuration
        // change, so the factory only runs when the store has none.
        moveMoneyViewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", MoveMoneyBetweenAccountsViewModel::class.java)

        // Balances loaded by the accounts view model are forwarded to the move-money view model
        // each time they change.
        nonNullObserve(orgAccountsViewModel.accountBalanceList) {
            moveMoneyViewModel.setAccountsBalancesList(accounts = it)
        }

        observe(moveMoneyViewModel.transactionScreen, ::onTransactionScreen)

        observe(
            moveMoneyViewModel.errorState, CommonErrorHandlingObserver(
                lifecycleOwner = this,
                handleErrorState = ::handleErrorStateReceived
            )
        )

        // The loading flag drives the single full-screen dialog managed by showLoadingScreen.
        nonNullObserve(moveMoneyViewModel.showFullLoading, ::showLoadingScreen)

        SessionStateDelegate(baseActivity = this)

        NetworkConnectionDelegate(
            internetConnectionAlert = binding.actionToast,
            context = this,
            lifecycleOwner = this
        )

        ShakeToReportDelegate(
            context = this,
            lifecycle = this.lifecycle
        )

        // Back handling is registered last, after all observers are in place.
        handleBackPressButton()
    }

    /**
     * Chooses an error screen from the state type. Only Transaction.Info passes the server's
     * subtitle and close-button settings. Retry is offered only when the error allows it and the
     * flow is editable. NoConnection uses its own launcher and animation.
     */
    private fun handleErrorStateReceived(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> { // general error screen to be shown
                // The description comes from the error payload when present.
                val generalErrorDescription = errorState.error.description
                    ?: TextResource.empty // if no description available on the response, show empty
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        description = generalErrorDescription,
                        subtitle = errorState.error.subtitle,
                        showCloseButton = errorState.error.showCloseButton,
                        showRetry = errorState.error.showRetryButton && flow.isEditableFlow,
                    )
                )
            }

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> { // no connection error screen to be shown, it needs specific animation
                // Results of this launch go to onValidateTransactionErrorActivityResult through
                // noConnectionLauncher.
                noConnectionLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.message,
                        isNoConnection = true
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.slide_up, R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorData.DefaultError -> { // general error screen to be shown (calculating description)
                // The support number from the view model is the single format argument of the
                // general error string.
                val description = TextResource(
                    R.string.generalError_description,
                    buildList {
                        add(TextResource(moveMoneyViewModel.supportNumber))
                    }.toTypedArray()
                )

                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this, description = description, showRetry = flow.isEditableFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.anim_in_left, R.anim.anim_out_right
                    )

                )
            }

            is ErrorState.ErrorHandled -> {
                // The view model already dealt with this error, so no screen is launched.
                L.d("Error handled already, no error will be shown")
            }

            else -> { // general error screen to be shown (calculating description)
                // Any other state builds the same support-number description and launch as
                // DefaultError.
                val description = TextResource(
                    R.string.generalError_description,
                    buildList {
                        add(TextResource(moveMoneyViewModel.supportNumber))
                    }.toTypedArray()
                )

                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this, description = description, showRetry = flow.isEditableFlow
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
        // The animation override follows super.finish so it applies to this finish: no entering
        // animation and a slide down for the leaving screen.
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        // The dialog is dismissed before the activity is torn down, so its window does not outlive
        // the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Created on the first show request and reused afterwards, so repeated loading emissions never
     * stack dialogs.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * true creates the dialog if needed and shows it. false dismisses it if one exists and does
     * nothing otherwise.
     */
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
        // Any code other than retry, including a canceled result, ends this activity.
        when (result.resultCode) {
            -2 -> moveMoneyViewModel.onRetry() // retry requested
            else -> finish()
        }
    }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // Unlike the error handlers, a result that is neither retry nor RESULT_OK keeps this
        // activity open and only asks the view model to finish its modal.
        when (result.resultCode) {
            -2 -> moveMoneyViewModel.onRetry() // retry requested
            RESULT_OK -> finish()
            else -> moveMoneyViewModel.finishModal()
        }
    }

    private fun onValidateTransactionErrorActivityResult(result: ActivityResult) {
        // Receives the results of the no-connection error screen, even though its name refers to
        // validation.
        when (result.resultCode) {
            -2 -> moveMoneyViewModel.onRetry() // retry requested
            else -> finish()
        }
    }

    /**
     * The launchers are registered in field initializers, so registration happens during
     * construction, before the activity is started, as the Activity Result API requires.
     */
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
        /**
         * Builds the only intent this activity reads. The flow travels as a parcelable extra, so
         * it must be parcelable.
         */
        fun createIntent(
            context: Context,
            flow: MoveMoneyBetweenAccountsFlow
        ): Intent = Intent(
            context, MoveMoneyBetweenAccountsActivity::class.java
        ).also {
            it.putExtra(ExtraFlow, flow)
        }

        /**
         * This is the one key shared by createIntent and the lazy flow property, so both must keep
         * using it for the flow to be found.
         */
        private const val ExtraFlow = "move_money_flow_key"
    }

}

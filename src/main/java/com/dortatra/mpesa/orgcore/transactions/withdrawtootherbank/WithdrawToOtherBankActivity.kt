/*
 * Shows the withdraw-to-other-bank screens as fragments in one container and switches between them
 * whenever the view model publishes a new screen. onCreate builds the view model through a
 * Koin-provided factory. The factory gets the flow read from the intent, whether a saved state
 * exists, and the favourite name limit. The activity then observes the view model's screen,
 * progress, error and toast streams. The validation, add-favourite and error screens are separate
 * activities started through result launchers, and their result codes go straight back to the view
 * model, so the view model alone decides what comes next. The activity ends only when the view
 * model asks for the close or success screen.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.favorites.ui.AddFavoriteActivity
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
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerFragment
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Hosts the withdraw-to-other-bank flow: one view model drives the screens (bank picker, account
 * number, amount, confirmation) and this activity shows each one, opens the validation, favourite
 * and error screens, and passes their results back.
 */
class WithdrawToOtherBankActivity : BaseActivity() {

    /**
     * Set in onCreate before any observer is registered. The launcher callbacks and back handling
     * read it, so they depend on onCreate having run first.
     */
    private lateinit var viewModel: WithdrawToOtherBankViewModel
    /**
     * Created on the first request to show progress and reused after that. onDestroy dismisses it
     * so that no dialog outlives the activity.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * The flow from the intent, read by the safeLazy initializer class of the first commit (its body is
     * SafeLazyInitializer): a missing flow falls back to the regular one and shows the error screen.
     */
    private val flow: WithdrawToOtherBankFlow by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Read on first use, which happens inside onCreate when createParametersHolder builds the
        // view model parameters. The error screens read it again later to decide whether to offer
        // retry.
        `WithdrawToOtherBankActivity$special$$inlined$safeLazy$1`(this, true, this).invoke() as WithdrawToOtherBankFlow
    }

    /**
     * Receives every ErrorState the view model posts once onCreate observes errorState. The
     * one-argument createParametersHolder packs this activity and onErrorStateReceived as the
     * parameters for such an observer.
     */
    private val errorObserver: CommonErrorHandlingObserver by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        WithdrawToOtherBankActivityCommonObserverProvider(this, null, WithdrawToOtherBankActivityHolderProvider(this))
    )

    /**
     * NONE is enough here because the binding is only touched from onCreate and from LiveData
     * callbacks, and both run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Launchers have to be registered before the activity is started, which is why they are field
     * initialisers. Each one only forwards the result code, and the view model picks the next
     * screen.
     */
    private val validateTransactionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onValidateTransactionResult(it.resultCode)
        }

    private val generalErrorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onGeneralErrorResult(it.resultCode)
        }

    /**
     * Uses a method reference instead of a lambda. As with the other launchers, only the result
     * code reaches the view model.
     */
    private val addFavoriteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAddFavoriteActivityResult)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)

        // The factory receives the flow and whether the state is being restored
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(WithdrawToOtherBankViewModel::class)
        ) {
            // Runs when the factory is resolved, so the flow (and with it the intent) is read at
            // this point. The bundle only matters as null or non-null, because
            // createParametersHolder passes bundle != null.
            createParametersHolder(this, savedInstanceState)
        }
        // The fixed key makes the provider return the same stored instance for this activity
        // across configuration changes, so the flow's state survives recreation.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", WithdrawToOtherBankViewModel::class.java)
        // Called on every onCreate, including after recreation, when the instance above is the one
        // already kept.
        viewModel.init()

        // LiveData hands its latest value to a new active observer, so after recreation the
        // current screen reaches onTransactionScreen again.
        observe(viewModel.screenInfo, ::onTransactionScreen)
        observe(viewModel.progress, ::showLoadingScreen)
        observe(viewModel.errorState, errorObserver)
        nonNullObserve(viewModel.toast) { binding.actionToast.show(it, 2000L) }

        // No reference to these delegates is stored here. Each receives the activity, its
        // lifecycle or the toast view at construction.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    public override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    public override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // A current fragment that implements IFragmentBackPressHandler and returns true consumes
        // the press. Any other fragment, or no fragment at all, lets the view model step back.
        // super is not called, so back never ends the activity directly here; leaving goes through
        // the screens the view model emits.
        val handled = (currentFragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() ?: false
        if (!handled) {
            viewModel.previousScreen()
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation is set straight after finish, which is the order the platform expects
        // for overriding it.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    private fun onTransactionScreen(information: ScreenInformation<TransactionScreen>?) {
        L.d("onTransactionScreen moving to ${information?.screen} going forward ${information?.direction}")
        if (information == null) return

        // Only the fragment screens reach showFragment. Activity launches and the end screens
        // return early, so the fragment already in the container stays beneath the launched
        // activity.
        val nextFragment = when (val screen = information.screen) {
            is TransactionScreen.ChooseContact -> ContactPickerFragment.newInstance(screen.contactData)
            is WithdrawToOtherBankTransactionScreen.SearchBanks -> {
                // The keyboard is hidden before the fragment changes, while window.currentFocus
                // still points at the old screen's view.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                ContactPickerPopularBusinessFragment.newInstance(popularBusinessParameters = screen.popularBusinessParameters)
            }
            is TransactionScreen.EnterNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }
            is TransactionScreen.EnterAccount -> EnterTextFragment.newInstance(screen.accountData)
            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                AmountFragment.newInstance(screen.amountData)
            }
            is TransactionScreen.ConfirmTransaction -> ConfirmTransactionFragment.newInstance(screen.confirmationData)
            is TransactionScreen.ValidateTransaction -> {
                // Validation runs in its own activity. Its result code comes back through
                // validateTransactionLauncher to the view model, which chooses the following
                // screen.
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is TransactionScreen.AddFavorite -> {
                addFavoriteLauncher.launch(
                    AddFavoriteActivity.createIntent(this, screen.addFavouriteData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }
            is TransactionScreen.FinishSuccess -> {
                // Success reports RESULT_OK to whoever started this activity before it finishes.
                setResult(RESULT_OK)
                finish()
                return
            }
            else -> {
                // Any other TransactionScreen is ignored, and the screen currently shown stays in
                // place.
                L.d("Invalid screen $information")
                return
            }
        }
        supportFragmentManager.showFragment(information.screen, information.direction, nextFragment)
    }

    /**
     * Leaves this class only as the function reference in the one-argument createParametersHolder.
     * Three error kinds open the general error screen, and its result code returns to the view
     * model; all other kinds are ignored. Retry is offered only when the error allows it and
     * flow.isEditableFlow() is also true.
     */
    private fun onErrorStateReceived(state: ErrorState) {
        // A transaction error without a description shows TextResource.empty. The DefaultError
        // text is formatted with the support number, or with an empty string when getSupportNumber
        // returns null.
        when (state) {
            is ErrorState.ErrorData.Transaction.Info -> generalErrorLauncher.launch(
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = state.error.description ?: TextResource.empty,
                    subtitle = state.error.subtitle,
                    showCloseButton = state.error.showCloseButton,
                    showRetryButton = state.error.showRetryButton && flow.isEditableFlow()
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
            )

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> generalErrorLauncher.launch(
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = state.message
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
            )

            is ErrorState.ErrorData.DefaultError -> generalErrorLauncher.launch(
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = TextResource(
                        R.string.generalError_description,
                        arrayOf(TextResource(viewModel.getSupportNumber().orEmpty()))
                    ),
                    showCloseButton = state.showCloseButton,
                    showRetryButton = state.showRetryButton && flow.isEditableFlow()
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
            )

            else -> Unit
        }
    }

    /**
     * Null hides the dialog just as false does. Dismissing when no dialog was ever created does
     * nothing because of the safe call.
     */
    private fun showLoadingScreen(show: Boolean?) {
        if (show == true) {
            // The same dialog is reused, so repeated true values do not stack new dialogs.
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Target of addFavoriteLauncher. Only the result code is used; any returned data intent is
     * dropped.
     */
    private fun onAddFavoriteActivityResult(result: ActivityResult) {
        viewModel.onAddFavoriteResult(result.resultCode)
    }

    companion object {
        /**
         * Extra key under which createIntent stores the flow.
         */
        private const val FLOW_KEY = "withdraw_to_other_bank_flow_key"

        /** The parameters of the error observer: the activity and its error callback. */
        @JvmStatic
        fun createParametersHolder(activity: WithdrawToOtherBankActivity): ParametersHolder =
            parametersOf(activity, activity::onErrorStateReceived, null)

        /**
         * The parameters of the flow's view model: the flow, whether a saved state is being
         * restored, and the longest favourite name.
         */
        @JvmStatic
        fun createParametersHolder(activity: WithdrawToOtherBankActivity, bundle: Bundle?): ParametersHolder =
            parametersOf(
                activity.flow,
                bundle != null,
                activity.resources.getInteger(R.integer.favorites_max_chars)
            )

        /**
         * Callers that pass no flow get a new RegularFlow.
         */
        fun createIntent(
            context: Context,
            flow: WithdrawToOtherBankFlow = WithdrawToOtherBankFlow.RegularFlow()
        ): Intent = Intent(context, WithdrawToOtherBankActivity::class.java)
            .putExtra(FLOW_KEY, flow)
    }
}

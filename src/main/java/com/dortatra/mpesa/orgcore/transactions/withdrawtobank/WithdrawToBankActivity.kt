/*
 * Runs a withdraw-to-bank transaction as a series of screens driven by WithdrawToBankViewModel.
 * onCreate reads the flow from the launching intent and builds the view model through a
 * Koin-provided factory. It then observes the view model's LiveData. Screen changes swap fragments
 * or launch the validation activity, loading flags toggle a fullscreen dialog, and error states
 * open GeneralErrorActivity. Account balances from OrgAccountsViewModel are passed on to the view
 * model. Results from the error and validation activities come back through two launchers, which
 * either retry, close the modal step or finish the activity.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import com.dortatra.mpesa.orgcore.disclaimer.data.BottomSheetInfo
import com.dortatra.mpesa.orgcore.disclaimer.data.SliderInfo
import com.dortatra.mpesa.orgcore.disclaimer.ui.InfoActivity
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.flows.WithdrawToBankFlow
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class WithdrawToBankActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any observer is registered; onBackPressed and the result
     * handlers read it, so they depend on onCreate having run first.
     */
    private lateinit var viewModel: WithdrawToBankViewModel
    /**
     * Created on the first request to show and reused after that; null means no dialog has been
     * shown yet.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    private val orgAccountsViewModel: OrgAccountsViewModel by viewModel {
        parametersOf(TextResource(R.string.offlineMode_balance_message))
    }

    /**
     * The observer is given onErrorStateReceiver as its callback, so error states it passes on end
     * up in the when-block below.
     */
    private val errorObserver: CommonErrorHandlingObserver by inject {
        parametersOf(this, ::onErrorStateReceiver, null)
    }

    private val flow by lazy {
        // The key matches the one createIntent writes. If the extra is missing or is not a
        // WithdrawToBankFlow, the safe cast yields null and RegularFlow is used, the same default
        // createIntent applies.
        intent.getSerializableExtra("withdraw_to_bank_flow_key") as? WithdrawToBankFlow
            ?: WithdrawToBankFlow.RegularFlow()
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }

    /**
     * Registered in a field initializer so registration happens during construction, before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val generalErrorLauncher =
        registerForActivityResult(StartActivityForResult()) {
            onGeneralErrorActivityResult(it)
        }

    private val validateTransactionLauncher =
        registerForActivityResult(StartActivityForResult()) {
            onValidateTransactionActivityResult(it)
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)

        // The factory is looked up in the activity's Koin scope under the view model's type
        // qualifier and receives this activity and the resolved flow as parameters.
        val factory: ViewModelProvider.Factory = getKoinScope().get(TypeQualifier(WithdrawToBankViewModel::class)) {
            parametersOf(this, flow)
        }
        // A fixed key makes this provider return the same stored instance for this activity's
        // ViewModelStore, for example after a configuration change, instead of creating a new one.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", WithdrawToBankViewModel::class.java)

        with(this) {
            // Every screen the view model emits is routed through changeScreen, so navigation
            // state lives in the view model rather than in the fragment back stack.
            observe(viewModel.transactionScreen, ::changeScreen)
            observe(viewModel.showFullLoading, ::showLoadingScreen)
            observe(viewModel.errorState, errorObserver)
            // Balances are forwarded only when non-null, so the view model never receives a null
            // list from this observer.
            nonNullObserve(orgAccountsViewModel.getAccountBalanceList()) { viewModel.onAccountBalancesReceived(it) }
            nonNullObserve(viewModel.showDisclaimerScreen, ::showDisclaimer)
            nonNullObserve(viewModel.showSliderScreen) { openLearnMore() }
        }

        // These delegates attach themselves to this activity and its lifecycle; no reference to
        // them is kept here.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * super is not called, so back never finishes the activity directly; what happens depends on
     * previousScreen and the screen the view model emits next.
     */
    override fun onBackPressed() =
        viewModel.previousScreen()

    override fun onDestroy() {
        // Dismissing before super avoids leaving a dialog window attached to a destroyed activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Applied on every finish, including those triggered by CloseTransaction and by the
        // activity results below, so every exit slides down.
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

    private fun changeScreen(information: ScreenInformation<TransactionScreen>?) {
        L.d("changeScreen moving to ${information?.screen} going forward ${information?.direction}")

        // A null emission is logged and ignored, leaving the current screen in place.
        if (information == null) {
            L.d("should never happen")
            return
        }
        val screen = information.screen

        // AccountSelection is a WithdrawToBankScreen type, while the other branches match shared
        // TransactionScreen types. FinishSuccess deliberately does nothing here, and any other
        // type is only logged.
        when (screen) {
            is WithdrawToBankScreen.AccountSelection -> supportFragmentManager.showFragment(
                screen,
                information.direction,
                AccountSelectionFragment.newInstance(screen.accountData)
            )

            is TransactionScreen.EnterAmount -> {
                // The keyboard is hidden before the amount fragment appears, so input opened on a
                // previous screen does not stay visible over the transition.
                AndroidUtils.hideKeyboard(this, window.currentFocus)

                supportFragmentManager.showFragment(
                    screen,
                    information.direction,
                    AmountFragment.newInstance(screen.amountData)
                )
            }

            is TransactionScreen.ConfirmTransaction ->
                supportFragmentManager.showFragment(
                    screen,
                    information.direction,
                    ConfirmTransactionFragment.newInstance(screen.confirmationData)
                )

            is TransactionScreen.ValidateTransaction ->
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )

            is TransactionScreen.CloseTransaction -> finish()

            is TransactionScreen.FinishSuccess -> Unit

            else -> L.d("should never happen")
        }
    }

    private fun onErrorStateReceiver(state: ErrorState) {
        // For the Transaction and DefaultError branches, a retry button needs both the error's
        // flag and an editable flow. For example, showRetryButton true with isEditableFlow false
        // shows no retry. NoConnection shows only its message, and every other state is ignored.
        when (state) {
            is ErrorState.ErrorData.Transaction.Info -> generalErrorLauncher.launch(
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = state.error.description ?: TextResource.empty,
                    subtitle = state.error.subtitle,
                    showCloseButton = state.error.showCloseButton,
                    showRetryButton = state.error.showRetryButton && flow.isEditableFlow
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
                        arrayOf(TextResource(viewModel.supportNumber))
                    ),
                    showCloseButton = state.showCloseButton,
                    showRetryButton = state.showRetryButton && flow.isEditableFlow
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
            )

            else -> Unit
        }
    }

    private fun showLoadingScreen(show: Boolean?) {
        if (show == true) {
            // The dialog is built once and reused, so repeated true emissions do not stack
            // dialogs.
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            // False and null both dismiss; with no dialog yet this is a no-op.
            loadingDialog?.dismiss()
        }
    }

    /**
     * Only the negative button gets an action here, and it routes to the view model's learn-more
     * handling. That handling later emits showSliderScreen, which opens the slider.
     */
    private fun showDisclaimer(info: BottomSheetInfo) {
        BottomSheetDialog.Builder()
            .setTitle(getStringRes(info.title), true)
            .setMessage(getStringRes(info.message), true)
            .setImage(info.image)
            .setPositiveButton(getStringRes(info.positiveButton))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainBackground))
            .setNegativeButton(getStringRes(info.negativeButton))
            .setNegativeAction { viewModel.onLearnMoreClicked() }
            .build()
            .show(supportFragmentManager, "tag_withdraw_to_bank_flow_disclaimer")
    }

    private fun openLearnMore() {
        // The slider has exactly one page, pairing the description string with a themed image
        // resolved from an attribute.
        val learnMoreSliderContent = listOf(R.string.withdrawToBank_learnMore_description_page1 to getAttributeId(R.attr.withdrawToBankSlideOne))
        val sliderInfo = SliderInfo(R.string.withdrawToBank_title, learnMoreSliderContent, AnalyticsScreen.WithdrawToBankLearnMore)
        startActivity(InfoActivity.newIntent(this, sliderInfo))
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    /**
     * Any code other than -2, including RESULT_OK and a cancellation, finishes this activity.
     */
    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        // -2 is the result code returned when the user asks to retry
        if (result.resultCode == -2) {
            viewModel.onRetry()
        } else {
            finish()
        }
    }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // Unlike the error result, a code that is neither -2 nor RESULT_OK does not finish. It
        // calls finishModal, so the view model decides where the flow goes next.
        when (result.resultCode) {
            // -2 is the result code returned when the user asks to retry
            -2 -> viewModel.onRetry()

            Activity.RESULT_OK -> finish()

            else -> viewModel.finishModal()
        }
    }

    companion object {

        /**
         * Callers that pass no flow get RegularFlow, the same value the flow property falls back
         * to when the extra is absent.
         */
        fun createIntent(context: Context, flow: WithdrawToBankFlow = WithdrawToBankFlow.RegularFlow()) = Intent(context, WithdrawToBankActivity::class.java)
            .putExtra("withdraw_to_bank_flow_key", flow)
    }
}

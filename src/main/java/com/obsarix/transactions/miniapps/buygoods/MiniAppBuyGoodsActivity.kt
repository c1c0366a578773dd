/*
 * Runs the buy goods payment that a mini app asked for. The activity observes its
 * MiniAppBuyGoodsViewModel: screen changes decide whether to show the confirm fragment, launch PIN
 * validation, open the overdraft opt-in (through fast login when it is enabled) or close. Loading,
 * toast and error states drive the dialog, the toast and the error screen. Every ending goes
 * through a finish extension with an Intent holding a PinAuthenticationResult under KEY_RESULT. A
 * validated transaction gives Success with its id, a failure after sending or any error screen
 * gives Failed, and a back press, close or completed opt-in gives CanceledByUser. Results that
 * only step back call viewModel.finishModal instead of finishing. All launchers are fields,
 * registered while the activity is being constructed.
 */
package com.obsarix.transactions.miniapps.buygoods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.miniapps.model.arguments.BuyGoodsArguments
import com.obsarix.pinhandling.IFastLoginHelper
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.finishWithError
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.pin.PinAuthenticationResult
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Screen of a buy goods payment asked by a mini app: it shows the single confirmation step of its
 * [MiniAppBuyGoodsViewModel], opens the PIN validation or the overdraft opt-in, and answers the
 * mini app with the outcome (a [PinAuthenticationResult] under [KEY_RESULT]).
 */
class MiniAppBuyGoodsActivity : BaseActivity() {

    /**
     * Required: the !! throws if the activity was started without the extra that createIntent
     * puts.
     */
    private val buyGoodsArguments: BuyGoodsArguments by lazy {
        intent.getParcelableExtra<BuyGoodsArguments>(KEY_ARGS)!!
    }

    private val viewModel: MiniAppBuyGoodsViewModel by lazy {
        // The Koin factory receives the mini app arguments, so the view model is built for this
        // one payment.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(MiniAppBuyGoodsViewModel::class)) {
            parametersOf(buyGoodsArguments)
        }
        // The fixed key returns the same view model instance after the activity is re-created.
        ViewModelProvider(this, factory)["NAVIGABLE_VIEW_MODEL", MiniAppBuyGoodsViewModel::class.java]
    }

    private val configurationRepository: ConfigurationRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    @Suppress("UNCHECKED_CAST")
    private val activityProvider: ActivityProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Built on first use by MiniAppBuyGoodsActivityProviderInjector and cast; used here only
        // to build the overdraft opt-in intent.
        MiniAppBuyGoodsActivityProviderInjector(this, null, null).invoke() as ActivityProvider
    }

    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        // NONE is enough because it is first read on the main thread in onCreate.
        MiniAppBuyGoodsActivityBindingInflater(this).invoke() as ActivityFragmentContainerBinding
    }

    /**
     * Created on the first SHOW and reused for later shows.
     */
    private var dialog: FullscreenLoadingDialog? = null

    /**
     * Launchers must be registered before the activity is started, so they are created as fields.
     */
    private val validateTransactionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleValidateTransactionResult)
    private val overdrawLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleOverdrawResult)
    private val closeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { cancel() }
    // Without fast login the result of this launcher is ignored
    private val fastLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        if (configurationRepository.isFastLoginFeatureEnabled) {
            // Reading configurationRepository here resolves it from Koin during construction. The
            // helper receives two callbacks: one opens the overdraft opt-in, the other finishes
            // the modal step. This flag is separate from viewModel.isFastLoginFeatureEnabled,
            // which decides whether the launcher is used at all.
            getKoinScope().get<IFastLoginHelper>().fastLoginCallback({ openOverdrawOptIn() }, { viewModel.finishModal() })
        } else {
            { _: ActivityResult -> }
        }
    )

    /**
     * Used for the back press, CloseTransaction and an opt-in result other than RESULT_CANCELED.
     */
    private val resultIntent by lazy { Intent().putExtra(KEY_RESULT, PinAuthenticationResult.CanceledByUser) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)
        // These helpers receive the activity, and NetworkConnectionDelegate also receives the
        // toast view, so they must be created after setContentView.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)

        // The screen stream drives all navigation; see onTransactionScreen.
        nonNullObserve(viewModel.transactionScreen) { onTransactionScreen(it) }
        nonNullObserve(viewModel.loadingScreenState) { onLoadingScreenState(it) }
        nonNullObserve(viewModel.getShowOverdrawToast()) { showToast(it) }
        observe(viewModel.errorState, CommonErrorHandlingObserver(this, ::onErrorStateReceived))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back never steps through screens here; it always ends the payment as canceled by the
        // user.
        finishWithCancel()
    }

    override fun onDestroy() {
        // Dismissed so the dialog's window does not outlive the activity.
        dialog?.dismiss()
        super.onDestroy()
    }

    private fun onLoadingScreenState(newState: FullscreenLoadingDialog.LoadingScreenState) {
        when (newState) {
            FullscreenLoadingDialog.LoadingScreenState.SHOW -> {
                if (dialog == null) dialog = FullscreenLoadingDialog(this)
                dialog?.show()
            }
            FullscreenLoadingDialog.LoadingScreenState.HIDE -> dialog?.dismiss()
        }
    }

    private fun showToast(toastType: ToastView.Type) {
        // Shown for 2000 ms.
        binding.actionToast.show(toastType, 2000)
    }

    private fun onErrorStateReceived(error: ErrorState) {
        // The error mapping has four cases. Transaction info shows its description, or empty text,
        // with its subtitle. No connection shows its message. An already handled error shows
        // nothing. Anything else shows the general text with the support number. Whatever the
        // error screen returns, closeLauncher calls cancel.
        val intent = when (error) {
            is ErrorState.ErrorData.Transaction.Info ->
                GeneralErrorActivity.newInstance(this, error.error.description ?: TextResource.empty, error.error.subtitle)
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> GeneralErrorActivity.newInstance(this, error.message)
            is ErrorState.ErrorHandled -> return
            else -> GeneralErrorActivity.newInstance(
                this,
                TextResource(R.string.generalError_description, TextResource(viewModel.supportNumber))
            )
        }
        closeLauncher.launch(intent, ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right))
    }

    private fun handleValidateTransactionResult(result: ActivityResult) {
        L.v("onValidateTransactionActivityResult $result")
        // The result code decides the outcome. -3 reports OperationFailed. RESULT_OK reports
        // Success with the id from the result, which may be null. Any other code returns to the
        // confirm step through finishModal.
        when (result.resultCode) {
            // The transaction failed after it was sent
            -3 -> finishWithError(Intent().putExtra(KEY_RESULT, PinAuthenticationResult.Failed(MiniAppAPIError.OperationFailed)))
            Activity.RESULT_OK -> {
                val transactionId = result.data?.getStringExtra(KEY_TRANSACTION_ID)
                finishSuccessfully(Intent().putExtra(KEY_RESULT, PinAuthenticationResult.Success(transactionId)))
            }
            else -> viewModel.finishModal()
        }
    }

    private fun handleOverdrawResult(result: ActivityResult) {
        L.v("onOverDrawOptInActivityResult $result")
        when (result.resultCode) {
            // Cancelling the opt-in returns to the confirm step; any other result, RESULT_OK
            // included, ends the payment as canceled by the user.
            Activity.RESULT_CANCELED -> viewModel.finishModal()
            else -> finishCanceled(resultIntent)
        }
    }

    private fun finishWithCancel() {
        finishCanceled(resultIntent)
        // Called after finishing so the exit uses a slide-down animation.
        overridePendingTransition(0, R.anim.slide_down)
    }

    private fun cancel() {
        L.v("onGeneralActivityResult")
        // Reached only when the error screen closes, so errors are reported as a pre-validation
        // failure.
        finishWithError(Intent().putExtra(KEY_RESULT, PinAuthenticationResult.Failed(MiniAppAPIError.PreValidationFailed)))
    }

    private fun openOverdrawOptIn() {
        // The opt-in is opened with the TRANSACTION_PAY_WITH_MPESA initiation type.
        overdrawLauncher.launch(
            activityProvider.getOverdrawOptInActivity(this, InitiationType.TRANSACTION_PAY_WITH_MPESA),
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
        )
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        // The keyboard is hidden before every screen change so it does not stay over the next
        // screen.
        AndroidUtils.windowSoftInputMode(false, this)
        AndroidUtils.hideKeyboard(this, window.currentFocus)

        when (val screen = screenInformation.screen) {
            is TransactionScreen.ConfirmTransaction ->
                supportFragmentManager.showFragment(
                    screenInformation.screen,
                    screenInformation.direction,
                    ConfirmTransactionFragment.newInstance(screen.confirmationData)
                )
            is TransactionScreen.ValidateTransaction ->
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            is TransactionScreen.OverdrawOptIn ->
                if (viewModel.isFastLoginFeatureEnabled()) {
                    // The helper authenticates through fastLoginLauncher and opens the opt-in
                    // through the given callback.
                    getKoinScope().get<IFastLoginHelper>().authenticateUser(this, fastLoginLauncher) { openOverdrawOptIn() }
                } else {
                    openOverdrawOptIn()
                }
            // Closing ends the payment the same way as a back press.
            TransactionScreen.CloseTransaction -> finishWithCancel()
            else -> L.d("Invalid screen $screenInformation")
        }
    }

    companion object {
        private const val KEY_RESULT = "PIN_RESULT"
        private const val KEY_TRANSACTION_ID = "transactionId"
        /**
         * The only way shown to put this extra is createIntent, which buyGoodsArguments relies on.
         */
        private const val KEY_ARGS = "buy_goods_arguments"

        /**
         * Callers must start the activity with this intent; the mini app arguments travel as a
         * Parcelable extra.
         */
        fun createIntent(context: Context, buyGoodsArguments: BuyGoodsArguments): Intent =
            Intent(context, MiniAppBuyGoodsActivity::class.java).putExtra(KEY_ARGS, buyGoodsArguments)
    }
}

/*
 * Runs a mini-app pay-bill flow. It reads PayBillArguments from the launching intent, hands them
 * to a Koin-built view model, and reacts to that view model's screen, loading, toast and error
 * LiveData. Screen events either show the confirm fragment in the container or start the
 * validate-transaction or overdraw opt-in activity through result launchers. Those launchers turn
 * each returned result into a PinAuthenticationResult stored under the "PIN_RESULT" extra, then
 * finish with success, cancel or error, or hand control back to the view model with finishModal.
 */
package com.obsarix.transactions.miniapps.paybill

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
import com.obsarix.miniapps.model.arguments.PayBillArguments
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
 * Every way this activity ends puts a PinAuthenticationResult under KEY_RESULT, so a caller reads
 * one extra whether the outcome is success, failure or cancel.
 */
class MiniAppPayBillActivity: BaseActivity() {

    /**
     * Null when the intent lacks the extra, for example when the intent was not built with
     * createIntent; the null is passed on to the factory unchanged.
     */
    private val payBillArguments: PayBillArguments? by lazy {
        intent.getParcelableExtra(KEY_ARGS)
    }

    /**
     * The factory comes from the Koin scope, qualified by the view model class, and receives the
     * arguments as a parameter. The provider key "NAVIGABLE_VIEW_MODEL" names the instance kept in
     * this activity's ViewModelStore. Because the provider returns any stored instance, the
     * arguments only matter when the view model is first created.
     */
    private val viewModel: MiniAppPayBillViewModel by lazy {
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(MiniAppPayBillViewModel::class)) {
            parametersOf(payBillArguments)
        }
        ViewModelProvider(this, factory)["NAVIGABLE_VIEW_MODEL", MiniAppPayBillViewModel::class.java]
    }

    private val configurationRepository: ConfigurationRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val activityProvider: ActivityProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    /**
     * Built on first use in onCreate and then reused for the container and the toast view.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first SHOW and reused afterwards, so at most one loading dialog exists per
     * activity.
     */
    private var dialog: FullscreenLoadingDialog? = null

    /**
     * Receives the ValidateTransactionActivity result, which decides between success, operation
     * failure and handing back to the view model.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleValidateTransactionResult)
    private val overdrawLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleOverdrawResult)
    /**
     * Every error screen is launched through this launcher, so whatever it returns, the flow ends
     * with a PreValidationFailed error.
     */
    private val closeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { cancel() }
    // Without fast login the result of this launcher is ignored
    private val fastLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        if (configurationRepository.isFastLoginFeatureEnabled) {
            // The feature flag is read while the property is initialised, so the callback is fixed
            // for this instance. The first lambda opens the overdraw opt-in screen and the second
            // asks the view model to finish the modal.
            getKoinScope().get<IFastLoginHelper>().fastLoginCallback(
                {
                    overdrawLauncher.launch(
                        activityProvider.getOverdrawOptInActivity(this, InitiationType.TRANSACTION_PAY_WITH_MPESA),
                        ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                    )
                },
                { viewModel.finishModal() }
            )
        } else {
            { _: ActivityResult -> }
        }
    )

    /**
     * A single intent shared by every cancel path, always carrying CanceledByUser.
     */
    private val resultIntent by lazy { Intent().putExtra(
        KEY_RESULT, PinAuthenticationResult.CanceledByUser) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before the delegates below use
        // binding.actionToast.
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)
        SessionStateDelegate(this)
        NetworkConnectionDelegate(
            binding.actionToast,
            this,
            this)

        ShakeToReportDelegate(this, lifecycle)

        // Observers are attached in onCreate so each LiveData delivers its current value once the
        // activity starts.
        with(viewModel) {
            observeScreen(transactionScreen)
            observeLoading(loadingScreenState)
            observeToast(getShowOverdrawToast())
            observeError(errorState)
        }

    }

    private fun observeScreen(liveData: LiveData<ScreenInformation<TransactionScreen>>) {
        nonNullObserve(liveData) { onTransactionScreen(it) }
    }

    private fun observeLoading(liveData: LiveData<FullscreenLoadingDialog.LoadingScreenState>) {
        nonNullObserve(liveData) { onLoadingScreenState(it) }
    }

    private fun observeToast(liveData: LiveData<ToastView.Type>) {
        nonNullObserve(liveData) { showToast(it) }
    }

    private fun observeError(liveData: LiveData<ErrorState>) {
        observe(liveData, CommonErrorHandlingObserver(this, ::onErrorStateReceived))
    }

    /**
     * Back press skips the default finish so that the caller gets CanceledByUser and the
     * slide-down exit animation plays.
     */
    override fun onBackPressed() {
        finishWithCancel()
    }

    override fun onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        dialog?.dismiss()
        super.onDestroy()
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

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * HIDE before any SHOW finds a null dialog and does nothing.
     */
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
        binding.actionToast.show(toastType, 2000)
    }

    /**
     * Info errors show the description, or empty text when it is null, plus the subtitle.
     * NoConnection shows its own message. ErrorHandled shows nothing. Any other state shows the
     * general error text filled with the view model's support number.
     */
    private fun onErrorStateReceived(error: ErrorState) {
        when (error) {
            is ErrorState.ErrorData.Transaction.Info -> closeLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this,
                    error.error.description ?: TextResource.empty,
                    error.error.subtitle
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
            )
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> closeLauncher.launch(
                GeneralErrorActivity.newInstance(this, error.message),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
            )
            is ErrorState.ErrorHandled -> return
            else -> closeLauncher.launch(
                GeneralErrorActivity.newInstance(this, TextResource(R.string.generalError_description, TextResource(viewModel.getSupportNumber()))),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
            )
        }
    }

    /**
     * -3 maps to Failed(OperationFailed). RESULT_OK maps to Success with the transactionId extra,
     * which may be null if the extra is absent. Every other code, including RESULT_CANCELED,
     * leaves the activity open and lets the view model decide the next screen via finishModal.
     */
    private fun handleValidateTransactionResult(result: ActivityResult) {
        L.v("onValidateTransactionActivityResult $result")

        when (result.resultCode) {
            -3 -> { //Validate transaction failed
                finishWithError(Intent().putExtra(
                    KEY_RESULT, PinAuthenticationResult.Failed(
                        MiniAppAPIError.OperationFailed)))
            }
            Activity.RESULT_OK -> {
                val transactionId = result.data?.getStringExtra(KEY_TRANSACTION_ID)
                finishSuccessfully(Intent().putExtra(
                    KEY_RESULT,
                    PinAuthenticationResult.Success(transactionId)))
            }
            else -> {
                viewModel.finishModal()
            }
        }
    }

    /**
     * The mapping is inverted compared with the validate result: RESULT_CANCELED returns control
     * to the view model, while any other code, RESULT_OK included, finishes with CanceledByUser.
     */
    private fun handleOverdrawResult(result: ActivityResult) {
        L.v("onOverDrawOptInActivityResult $result")
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                viewModel.finishModal()
            }
            else -> {
                finishCanceled(resultIntent)
            }
        }
    }

    /**
     * The slide-down transition is set right after finish so it replaces the default exit
     * animation.
     */
    private fun finishWithCancel() {
        finishCanceled(resultIntent)
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * Despite the name, this finishes with an error result, Failed(PreValidationFailed), not a
     * cancel.
     */
    private fun cancel() {
        L.v("onGeneralActivityResult")
        finishWithError(Intent().putExtra(
            KEY_RESULT, PinAuthenticationResult.Failed(
                MiniAppAPIError.PreValidationFailed)))
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {

        // Runs before every screen change so that no keyboard from the previous screen stays over
        // the next one.
        AndroidUtils.windowSoftInputMode(false, this)
        AndroidUtils.hideKeyboard(this, window.currentFocus)

        // Only ConfirmTransaction is shown inside this activity, as a fragment placed using the
        // event's direction. The other screens launch activities or finish, and unknown screens
        // are only logged.
        when (val screen = screenInformation.screen) {
            is TransactionScreen.ConfirmTransaction ->
                supportFragmentManager.showFragment(
                    screenInformation.screen,
                    screenInformation.direction,
                    ConfirmTransactionFragment.newInstance(screen.confirmationData))
            is TransactionScreen.ValidateTransaction ->
                startActivityLauncher.launch(
                    ValidateTransactionActivity.createIntent(
                        this,
                        screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            is TransactionScreen.OverdrawOptIn -> {
                // This branch checks the view model's flag, while fastLoginLauncher's callback was
                // chosen from configurationRepository. The trailing lambda and the launcher's
                // first callback both open the same overdraw screen.
                if (viewModel.isFastLoginFeatureEnabled()) {
                    val fastLoginHelper = getKoinScope().get<IFastLoginHelper>()
                    fastLoginHelper.authenticateUser(
                        this,
                        fastLoginLauncher
                    ) {
                        overdrawLauncher.launch(
                            activityProvider.getOverdrawOptInActivity(
                                this,
                                InitiationType.TRANSACTION_PAY_WITH_MPESA
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(
                                this,
                                R.anim.anim_in_left,
                                R.anim.anim_out_right
                            )
                        )
                    }

                } else {
                    // Without fast login, the overdraw opt-in screen opens directly.
                    overdrawLauncher.launch(
                        activityProvider.getOverdrawOptInActivity(
                            this,
                            InitiationType.TRANSACTION_PAY_WITH_MPESA
                        ),
                        ActivityOptionsCompat.makeCustomAnimation(
                            this,
                            R.anim.anim_in_left,
                            R.anim.anim_out_right
                        )
                    )
                }
            }
            TransactionScreen.CloseTransaction -> finishWithCancel()
            else -> L.d("Invalid screen $screenInformation")
        }
    }

    companion object {
        /**
         * Both keys are private, so callers cannot read the result by constant. KEY_TRANSACTION_ID
         * must match the extra that the validate activity returns.
         */
        private const val KEY_RESULT = "PIN_RESULT"
        private const val KEY_TRANSACTION_ID = "transactionId"

        private const val KEY_ARGS = "pay_bill_arguments"

        /**
         * The only way to attach KEY_ARGS, which the payBillArguments lazy reads back.
         */
        fun createIntent(context: Context, payBillArguments: PayBillArguments) = Intent(context, MiniAppPayBillActivity::class.java)
            .putExtra(KEY_ARGS, payBillArguments)

    }
}

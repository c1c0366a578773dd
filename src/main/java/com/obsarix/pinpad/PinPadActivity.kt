/*
 * Runs a PIN entry screen that collects a PIN or a biometric confirmation, passes it to
 * RequestPinPadViewModel and finishes with a result code for the caller. The caller starts it
 * through createIntent with a PinPadData extra, which sets the header style, exit animation,
 * analytics screen and the requestType used for every request. Keypad events from PinPadFormLayout
 * go into the view model. The view model's streams for PIN state, biometrics state, dialog events,
 * redirects and errors come back to update the layout or finish the screen. Errors pass through
 * CommonErrorHandlingObserver into onErrorState, which shows an in-screen hint, opens an error or
 * activation screen, or finishes with a specific result code.
 */
package com.obsarix.pinpad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obsarix.biometrics.AuthenticationResult
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.ErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishWithError
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.pinpad.ui.PinPadFormLayout
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityPinPadBinding
import com.dortatra.mpesa.commons.ErrorType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

open class PinPadActivity : BaseActivity(), ICloseButtonDefinition {

    /**
     * Koin builds the observer with this activity and a reference to onErrorState, so every error
     * it accepts ends up in onErrorState.
     */
    private val commonErrorHandlingObserver: CommonErrorHandlingObserver by inject {
        parametersOf(this, ::onErrorState, null)
    }
    /**
     * Created by Koin on first access with the biometrics availability and the request type, so
     * reading it also forces data to be read from the intent.
     */
    protected val viewModel: RequestPinPadViewModel by viewModel {
        parametersOf(biometricsDelegator.isBiometricsAvailable(), data.requestType)
    }
    /**
     * Read once, on first use; a missing extra throws at that point, which is the analytics step
     * in onCreate.
     */
    private val data: PinPadData by lazy {
        intent?.getParcelableExtra<PinPadData>(EXTRA_PIN_PAD_DATA)
            ?: throw RuntimeException("data must not be null")
    }
    private val biometricsDelegator by lazy { BiometricsDelegator() }
    internal val binding: ActivityPinPadBinding by viewBinding(ActivityPinPadBinding::inflate)

    /**
     * Steps run in order: the content view is set, then listeners and observers are wired, and the
     * session, shake-to-report and network delegates are created last.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        data.analyticsScreen?.let { applyScreenAnalytics(it) }

        // The UI listener is registered before the view model observers start delivering state, so
        // state callbacks always find a configured pin pad.
        setupUI()
        setupViewModel()
        setupErrorObserver()

        // These delegates are built for their side effects only; this activity keeps no reference
        // to them.
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
        NetworkConnectionDelegate(binding.actionToast, this, this)
    }

    /**
     * Each stream is observed through nonNullObserve, so only non-null values reach the handlers.
     */
    private fun setupViewModel() {
        nonNullObserve(viewModel.pinPadState, ::pinPadState)
        nonNullObserve(viewModel.redirectToScreen, ::redirectToScreen)
        nonNullObserve(viewModel.biometricsState, ::onBiometricsState)
        nonNullObserve(viewModel.biometricsDialogState, ::onBiometricsDialogEvent)
    }

    private fun setupErrorObserver() {
        observe(viewModel.error, commonErrorHandlingObserver)
    }

    // No redirect by default; subclasses may react to the requested screen.
    open fun redirectToScreen(screen: RequestPinPadViewModel.ScreenName) {
    }

    private fun setupUI() {
        // The header variant decides which of the two header views is visible; the other is set to
        // GONE.
        when (val headerBar = data.headerBar) {
            is HeaderBar.SimpleHeaderBar -> {
                binding.headerBar.visibility = View.GONE
                binding.headerBarWithNoPicture.visibility = View.VISIBLE
                binding.pinPadHeaderBarTitle.text = headerBar.title
                binding.backButton.apply {
                    setImageResource(
                        getExitIcon(!data.showAsModal)
                    )
                    // Sets RESULT_CANCELED before finishOnBackPressed so overriding subclasses
                    // still return a cancelled result; unlike onBackPressed, this path does not
                    // check isOperationNotInProgress.
                    setOnClickListener {
                        setResult(Activity.RESULT_CANCELED)
                        finishOnBackPressed()
                        applyExitTransition()
                    }
                }
            }

            is HeaderBar.ComplexHeaderBar -> {
                binding.headerBarWithNoPicture.visibility = View.GONE
                binding.headerBar.visibility = View.VISIBLE

                binding.headerBar.apply {
                    setHeaderBarInfo(headerBar.headerData)
                    setLeftIcon(getExitIcon(!data.showAsModal))
                    setLeftIconClickListener {
                        setResult(Activity.RESULT_CANCELED)
                        finishOnBackPressed()
                        applyExitTransition()
                    }
                }
            }
        }

        binding.pinPadLayout.setListener(object : PinPadFormLayout.PinPadLayoutListener {
            // Each digit restores the normal entry hint and hides the secondary hint, clearing any
            // earlier error or biometrics-locked text before the view model gets the input.
            override fun onInsertPin(input: String) {
                binding.pinPadLayout.setHintMessage(
                    getString(R.string.pinPad_hintEnterPin),
                    R.color.default_hint_color
                )
                binding.pinPadLayout.hideSecondaryHint()
                viewModel.onInsertPin(input)
            }

            override fun onDeletePin() {
                viewModel.onDeletePin()
            }

            // A full PIN starts the request straight away with MANUAL_PIN as the authentication
            // method.
            override fun onMaxPinReached() {
                viewModel.request(data.requestType, PinPadViewModel.AuthenticationMethod.MANUAL_PIN)
            }

            override fun onErrorAnimation() {
                // Re-enables the header exit icon that onLoadingAnimation disabled; only the
                // complex header is touched, not the simple back button.
                binding.headerBar.enableLeftIcon(true)
            }

            override fun onLoadingAnimation() {
                binding.headerBar.enableLeftIcon(false)
                binding.pinPadLayout.setHintMessage(
                    getString(R.string.pinPad_pinLabelValidatingText),
                    getAttributeId(R.attr.validatingPinTextColor)
                )
            }

            // ACTIVE hands off to the view model, DISABLED does nothing, and LOCKED shows a locked
            // notice as a secondary hint while keeping the normal entry hint.
            override fun onBiometrics(state: BiometricsState) {
                when (state) {
                    BiometricsState.ACTIVE -> viewModel.onBiometricsActive()
                    BiometricsState.DISABLED -> {}
                    BiometricsState.LOCKED -> {
                        binding.pinPadLayout.setSecondaryHintMessage(
                            TextResource(R.string.pinPad_pinLabelBiometricsLocked),
                            getAttributeId(R.attr.generalErrorColor)
                        )
                        binding.pinPadLayout.setHintMessage(
                            TextResource(R.string.pinPad_hintEnterPin),
                            R.color.default_hint_color
                        )
                    }
                }
            }
        })
        binding.formContainer.handleKeyboardChanges()
    }

    /**
     * Maps each view model PIN state to a pad animation; on success, resultInformation is returned
     * under EXTRA_TRANSACTION_SUCCESSFUL with RESULT_OK before the screen closes.
     */
    private fun pinPadState(pinPadState: PinPadState) = when (pinPadState) {
        PinPadState.PIN_PAD_INSERTING -> {
            binding.pinPadLayout.resetPin()
        }

        PinPadState.PIN_PAD_ERROR -> {
            binding.pinPadLayout.showErrorAnimation()
        }

        PinPadState.PIN_PAD_LOADING -> {
            binding.pinPadLayout.doLoadingAnimation()
        }

        PinPadState.PIN_PAD_SUCCESS -> {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_TRANSACTION_SUCCESSFUL, viewModel.resultInformation)
            )
            finish()
            applyExitTransition()
        }
    }

    private fun onBiometricsState(biometricsState: BiometricsState) {
        binding.pinPadLayout.changeBiometricsState(biometricsState)
    }

    private fun onBiometricsDialogEvent(biometricsDialogState: RequestPinPadViewModel.BiometricsDialogState) =
        when (biometricsDialogState) {
            is RequestPinPadViewModel.BiometricsDialogState.ShowBiometrics -> {
                // Dialog text from data.biometricsData wins when present; otherwise the view
                // model's string resources are resolved into a FingerprintDialogData.
                biometricsDelegator.showPrompt(this,
                    data.biometricsData ?: biometricsDialogState
                        .showBiometricsData
                        .let {
                            BiometricsDelegator.FingerprintDialogData(
                                getStringRes(it.title),
                                getStringRes(it.subTitle),
                                getStringRes(it.description),
                                getStringRes(it.errorMessage),
                                getStringRes(it.cancelButtonText)
                            )
                        },
                    object : AuthenticationResult {
                        override fun onBiometricsSuccess() {
                            viewModel.onBiometricsSuccess(data.requestType)
                        }

                        // The error code is not used; every biometric failure goes to the same
                        // view model call.
                        override fun onBiometricsError(errorCode: Int) {
                            viewModel.onBiometricsError()
                        }
                    })
            }

            is RequestPinPadViewModel.BiometricsDialogState.DoNotShowBiometrics -> {
                // Dismisses any prompt the delegator is showing when the view model no longer
                // wants biometrics.
                biometricsDelegator.cancelPrompt()
            }
        }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any screen launched from here, whether an error screen or an activation screen, comes
        // back to a cleared pad.
        binding.pinPadLayout.reset()
        if (requestCode == REQUEST_ACTIVATION_ERROR_CODE && resultCode == Activity.RESULT_CANCELED) {
            // Posted to the view and wrapped in LifecycleRunnable so the failure hint is applied
            // after the reset above, tied to this activity's lifecycle.
            binding.pinPadLayout.post(LifecycleRunnable(lifecycle) {
                binding.pinPadLayout.setHintMessage(
                    TextResource(R.string.pinPad_pinLabelRequestFailedError),
                    getAttributeId(R.attr.generalErrorColor)
                )
            })
        }
    }

    override fun onBackPressed() {
        // While a request is running, back is ignored; no result is set on this path.
        if (viewModel.isOperationNotInProgress()) {
            finishOnBackPressed()
            applyExitTransition()
        }
    }

    open fun finishOnBackPressed() {
        finish()
    }

    // Modal screens slide down on exit, others slide sideways.
    private fun applyExitTransition() {
        if (data.showAsModal) {
            overridePendingTransition(0, R.anim.slide_down)
        } else {
            overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
        }
    }

    /**
     * Sorts each error into one of three outcomes: an in-screen hint with the error animation, a
     * launched screen, or finish with a result code.
     */
    open fun onErrorState(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.InScreenInfo -> {
                // A wrong PIN is reported to the view model first; every InScreenInfo then shows
                // its own message in the error colour.
                when (errorState) {
                    is ErrorState.ErrorData.InScreenInfo.WrongPin -> {
                        viewModel.onWrongPin()
                    }
                    else -> Unit
                }
                binding.pinPadLayout.setHintMessage(
                    errorState.message.getValue(this),
                    getAttributeId(R.attr.generalErrorColor)
                )
                binding.pinPadLayout.showErrorAnimation()
            }

            is ErrorState.OptOut.OptOutFailed -> {
                // Only the request named here finishes with an error; any other request name
                // leaves the screen unchanged.
                when (errorState.requestName) {
                    "term_loan_opt_out" -> {
                        finishWithError()
                    }
                }
            }

            is ErrorState.ErrorData.TransactionReversal -> {
                // Finishes with result code -2 and a string resource id for the caller to show.
                // For example, a Generic network error whose code equals
                // ALREADY_REVERSED_ERROR_CODE returns the already-reversed message, while any
                // other code, or a non-Generic error type, returns the general reversal message.
                setResult(
                    -2,
                    Intent().putExtra(
                        EXTRA_TRANSACTION_FAILURE,
                        when ((errorState.errorType as? ErrorType.Network.Generic)?.errorCode) {
                            ALREADY_REVERSED_ERROR_CODE -> {
                                R.string.transactionReversal_error_alreadyReversed
                            }

                            else -> {
                                R.string.transactionReversal_error
                            }
                        }
                    )
                )
                finish()
            }

            is ErrorState.ErrorScreen -> {
                when (errorState.errorType) {
                    is ErrorType.AccountError.PendingActivation -> {
                        // The provider is injected only for this case; it may return no activation
                        // screen, and then the generic ErrorActivity is shown instead.
                        val activityProvider: ActivityProvider by inject()
                        val activationScreen =
                            activityProvider.getActivationScreen(this, viewModel.validateArguments)
                        if (activationScreen != null) {
                            // REQUEST_ACTIVATION_ERROR_CODE lets onActivityResult show the failure
                            // hint if the user cancels activation.
                            startActivityForResult(activationScreen, REQUEST_ACTIVATION_ERROR_CODE)
                            overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
                        } else {
                            startActivityForResult(
                                ErrorActivity.newInstance(
                                    this,
                                    ErrorActivity.ErrorActivityData(errorState.errorType)
                                ), REQUEST_ERROR_CODE
                            )
                        }
                    }

                    else -> {
                        startActivityForResult(
                            ErrorActivity.newInstance(
                                this,
                                ErrorActivity.ErrorActivityData(errorState.errorType)
                            ), REQUEST_ERROR_CODE
                        )
                    }
                }
                // Clears the pad after launching the screen, so it is blank behind the launched
                // screen.
                binding.pinPadLayout.reset()
            }

            is ErrorState.ErrorData.DefaultError -> {
                // A missing connection gets its own hint; any other default error shows the
                // general request-failed hint.
                when (errorState.errorType) {
                    is ErrorType.Network.NoConnection -> {
                        binding.pinPadLayout.setHintMessage(
                            TextResource(R.string.pinPad_pinLabelNoNetworkError),
                            getAttributeId(R.attr.generalErrorColor),
                        )
                        binding.pinPadLayout.showErrorAnimation()
                    }

                    else -> {
                        binding.pinPadLayout.setHintMessage(
                            TextResource(R.string.pinPad_pinLabelRequestFailedError),
                            getAttributeId(R.attr.generalErrorColor)
                        )
                        binding.pinPadLayout.showErrorAnimation()
                    }
                }
            }

            is ErrorState.OptIn.OptInFailed -> {
                // Only the named opt-in request finishes with an error; other names are ignored.
                when (errorState.requestName) {
                    "pochi_la_biashara_opt_in" -> {
                        finishWithError()
                    }
                }
            }

            is ErrorState.OptIn.NotEligible -> {
                // For the named request the caller receives RESULT_NOT_ELIGIBLE; other names leave
                // the screen open.
                when (errorState.requestName) {
                    "pochi_la_biashara_opt_in" -> {
                        setResult(RESULT_NOT_ELIGIBLE)
                        finish()
                    }
                }
            }

            is ErrorState.MyDetails.UpdateMyDetailsFailed -> {
                // The caller tells the details-update failures apart only by these result codes.
                setResult(UPDATE_MY_DETAILS_ERROR_RESULT)
                finish()
            }

            is ErrorState.MyDetails.UpdateMyDetailsInvalidKYC -> {
                setResult(UPDATE_MY_DETAILS_INVALIDKYC_ERROR_RESULT)
                finish()
            }

            is ErrorState.SecurityQuestions.UpdateSecurityQuestionsFailed -> {
                setResult(UPDATE_SECURITY_QUESTIONS_ERROR_RESULT)
                finish()
            }

            else -> {
                // Any error type not matched above falls back to the general request-failed hint
                // with the error animation.
                binding.pinPadLayout.setHintMessage(
                    TextResource(R.string.pinPad_pinLabelRequestFailedError),
                    getAttributeId(R.attr.generalErrorColor)
                )
                binding.pinPadLayout.showErrorAnimation()
            }
        }
    }

    /**
     * These lifecycle overrides only call super and make the methods public.
     */
    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * Key under which createIntent stores the PinPadData that the data property reads back.
         */
        const val EXTRA_PIN_PAD_DATA = "EXTRA_PIN_PAD_DATA"
        const val EXTRA_TRANSACTION_SUCCESSFUL = "EXTRA_TRANSACTION_SUCCESSFUL"
        const val EXTRA_TRANSACTION_FAILURE = "EXTRA_TRANSACTION_FAILURE"
        /**
         * Request codes passed to startActivityForResult; onActivityResult compares requestCode
         * against REQUEST_ACTIVATION_ERROR_CODE.
         */
        const val REQUEST_ERROR_CODE = 1
        const val REQUEST_ACTIVATION_ERROR_CODE = 2
        const val RESULT_END_FLOW = 3
        const val RESULT_END_FLOW_IMMEDIATELY = 4
        /**
         * Result codes returned to the caller through setResult in onErrorState.
         */
        const val RESULT_NOT_ELIGIBLE = 5
        const val UPDATE_MY_DETAILS_ERROR_RESULT = 5
        const val UPDATE_MY_DETAILS_INVALIDKYC_ERROR_RESULT = 6
        const val UPDATE_SECURITY_QUESTIONS_ERROR_RESULT = 7
        /**
         * Compared with the errorCode of a Generic network error during transaction reversal.
         */
        private const val ALREADY_REVERSED_ERROR_CODE = "400-82"

        /**
         * Targets PinPadActivity itself, so subclasses need their own intent to be launched.
         */
        fun createIntent(context: Context, data: PinPadData): Intent {
            return Intent(context, PinPadActivity::class.java).putExtra(EXTRA_PIN_PAD_DATA, data)
        }
    }
}

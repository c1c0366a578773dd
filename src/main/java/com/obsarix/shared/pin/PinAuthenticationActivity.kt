/*
 * Runs one PIN check as its own screen. The PinAuthenticationData it is opened with sets the
 * header, the analytics screen and the flow, and that flow plus biometric availability are passed
 * in to build the view model. In onCreate, small handler classes subscribe to the view model's
 * live values, and each one calls back into an internal method here. Those methods drive the pin
 * pad, the biometric prompt and the error screen, and they end the activity with a result. The
 * state survives recreation through the view model's save and restore calls on the bundle.
 */
package com.obsarix.shared.pin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.obsarix.biometrics.AuthenticationResult
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.ErrorActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.models.HeaderData
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityPinBinding
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Asks for the PIN (typed, or read with biometrics) for the flow in its "pin_data" extra
 * ([PinAuthenticationData]) and ends with the outcome, a [PinAuthenticationResult], in its
 * "PIN_RESULT" extra: RESULT_OK with Success or Failed, RESULT_CANCELED with CanceledByUser.
 */
class PinAuthenticationActivity : BaseActivity(), ICloseButtonDefinition {

    /**
     * This is loaded lazily on first read, which is in onCreate or the view model factory. NONE
     * skips locking because it is read from the activity's own callbacks.
     */
    private val pinAuthenticationData: PinAuthenticationData by lazy(
        LazyThreadSafetyMode.NONE,
        PinDataLoader(this, true, this)
    )

    private val biometricsDelegator by lazy { BiometricsDelegator() }

    /**
     * Reading the flow here forces the screen data to load first. Biometric availability is
     * sampled once, when the view model is created.
     */
    internal val viewModel: PinAuthenticationViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PinViewModelProvider(this, null, null) {
            parametersOf(pinAuthenticationData.pinAuthenticationFlow, biometricsDelegator.isBiometricsAvailable())
        }
    )

    /**
     * This is inflated from the layout and shown through setContentView in onCreate; the pin pad,
     * header, close button and toast come from it.
     */
    internal val binding: ActivityPinBinding by viewBinding(ActivityPinBinding::inflate)

    /**
     * The observer is built with this activity and onErrorState. Errors it does not consume itself
     * come back through onErrorState.
     */
    private val commonErrorHandlingObserver: CommonErrorHandlingObserver by inject {
        parametersOf(this, ::onErrorState, null)
    }

    /**
     * This is registered as a field initializer, so it exists before the activity starts, as the
     * result API requires.
     */
    private val errorScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            binding.pinPadContainer.reset()
            // Result codes other than the three below only get the pad reset and no retry.
            when (result.resultCode) {
                ErrorActivity.RESULT_OFFLINE_MODE -> {
                    // The SMS channel is switched on only for flows that opt into SMS error
                    // handling. After that, the same retry runs as for OK and RETRY.
                    if (pinAuthenticationData.pinAuthenticationFlow.shouldHandleSmsChannelErrors) {
                        viewModel.useSmsChannel()
                    }
                    viewModel.onOfflineModeErrorResultOKAndRetry()
                }
                RESULT_OK, ErrorActivity.RESULT_RETRY -> viewModel.onOfflineModeErrorResultOKAndRetry()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be the content view before any of its child views are configured
        // below.
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        applyScreenAnalytics(pinAuthenticationData.analyticsScreen)
        // The view model is restored only on recreation; a fresh start passes a null bundle and
        // skips this.
        savedInstanceState?.let(viewModel::restoreInstanceState)

        binding.pinHeaderBar.setHeaderBarInfo(pinAuthenticationData.headerData)
        binding.pinCloseButton.setImageResource(getExitIcon(false))
        // The close button and system back (the callback below) share one path, so the view model
        // decides how leaving is handled.
        binding.pinCloseButton.setOnClickListener { viewModel.onBackPressed() }
        binding.pinPadContainer.setListener(PinAuthenticationActivitySetupPinPad1(this))

        // Every outcome reaches the UI through these observers rather than through direct calls
        // from the view model.
        nonNullObserve(viewModel.pinAuthenticationAction, PinAuthenticationActionHandler(this))
        observe(viewModel.errorState, ErrorStateHandler(this))
        nonNullObserve(viewModel.pin, UserPinHandler(this))
        nonNullObserve(viewModel.pinPadState, LoadingStateHandler(this))
        nonNullObserve(viewModel.biometricsState, BiometricsStateHandler(this))
        nonNullObserve(viewModel.biometricsDialogState, BiometricsDialogEventHandler(this))

        // This runs only on a fresh start. A recreated screen keeps whatever biometric state was
        // restored above instead of re-reading availability.
        if (savedInstanceState == null) {
            viewModel.updateBiometricsState(biometricsDelegator.isBiometricsAvailable())
        }

        // Both delegates are constructed only for their side effects, and the instances are not
        // kept.
        ShakeToReportDelegate(this, lifecycle)
        NetworkConnectionDelegate(binding.pinActionToast, this, this)

        // Enabled from the start, so system back never finishes the activity directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    /**
     * The authentication ended: its result goes back to the caller, and the screen it names (if
     * any) is started.
     */
    internal fun onPinAuthenticationResult(pinAuthenticationAction: PinAuthenticationViewModel.PinAuthenticationAction) {
        // The result is set before finish so the caller receives it. The code is RESULT_OK for
        // every action, whatever result it carries.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(EXTRA_PIN_RESULT, pinAuthenticationAction.pinAuthenticationResult)
        )
        // A follow-up screen, if one is named, is started from this activity before it closes.
        pinAuthenticationAction.intentToStart?.let(::startActivity)
        finish()
        // This applies a slide-down exit with no enter animation for the screen below.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    /**
     * Account errors open their screens through the common observer; the others come back to
     * [onErrorState].
     */
    internal fun onErrorStateReceived(errorState: ErrorState?) {
        // A null error state is ignored; only non-null states reach the common observer.
        errorState?.let(commonErrorHandlingObserver::onChanged)
    }

    internal fun onUserPin(pinResult: PinAuthenticationViewModel.PinResult) {
        when (pinResult) {
            is PinAuthenticationViewModel.PinResult.PinSuccess -> viewModel.onPinSuccess(pinResult.pin)
            // On a user cancel the screen closes with RESULT_CANCELED and CanceledByUser, using
            // the same exit animation as a finished check.
            PinAuthenticationViewModel.PinResult.PinCanceled -> {
                setResult(
                    Activity.RESULT_CANCELED,
                    Intent().putExtra(EXTRA_PIN_RESULT, PinAuthenticationResult.CanceledByUser)
                )
                finish()
                overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }
            // The error itself comes through the error state.
            PinAuthenticationViewModel.PinResult.PinError -> Unit
        }
    }

    internal fun onLoadingStateChanged(pinPadState: PinPadState) {
        when (pinPadState) {
            // Entering a new attempt clears the digits typed so far.
            PinPadState.PIN_PAD_INSERTING -> binding.pinPadContainer.resetPin()
            PinPadState.PIN_PAD_ERROR -> binding.pinPadContainer.showErrorAnimation()
            PinPadState.PIN_PAD_LOADING -> binding.pinPadContainer.doLoadingAnimation()
            // The result comes through the PIN and the authentication action.
            PinPadState.PIN_PAD_SUCCESS -> Unit
        }
    }

    internal fun onBiometricsState(biometricsState: BiometricsState) {
        // The pad shows the biometric option according to this state. For example, it changes
        // after lockBiometrics below updates the state.
        binding.pinPadContainer.changeBiometricsState(biometricsState)
    }

    internal fun onBiometricsDialogEvent(biometricsDialogAction: PinAuthenticationViewModel.BiometricsDialogAction) {
        when (biometricsDialogAction) {
            // The prompt texts are resolved from resources each time it is shown. Its outcome
            // comes back through BiometricsDialogEventListener.
            PinAuthenticationViewModel.BiometricsDialogAction.SHOW -> biometricsDelegator.showPrompt(
                this,
                BiometricsDelegator.FingerprintDialogData(
                    title = getStringRes(R.string.biometricsDialog_transactionTitle),
                    description = getStringRes(R.string.biometricsDialog_description),
                    errorHint = getStringRes(R.string.biometricsDialog_errorHint),
                    cancelButtonText = getStringRes(R.string.biometricsDialog_cancel)
                ),
                BiometricsDialogEventListener(this)
            )
            // NONE means no prompt is pending, so nothing is shown.
            PinAuthenticationViewModel.BiometricsDialogAction.NONE -> Unit
        }
    }

    /**
     * The errors the common observer leaves to this screen: shown on the pad, or on the error
     * screen for the error types it has no branch for.
     */
    private fun onErrorState(errorState: ErrorState) {
        // Dispatch is on the concrete error kind. For example, a DefaultError whose type is
        // Network.NoConnection shows the no-network label, and one with a timeout type shows the
        // request-failed label. All hints are drawn in the theme's general error color.
        when (errorState) {
            is ErrorState.ErrorScreen -> errorScreenLauncher.launch(
                ErrorActivity.newInstance(this, ErrorActivity.ErrorActivityData(errorState.errorType))
            )
            is ErrorState.ErrorData.InScreenInfo -> binding.pinPadContainer.setHintMessage(
                errorState.message,
                getAttributeId(R.attr.generalErrorColor)
            )
            is ErrorState.ErrorData.DefaultError -> binding.pinPadContainer.setHintMessage(
                TextResource(
                    if (errorState.errorType is ErrorType.Network.NoConnection) {
                        R.string.pinPad_pinLabelNoNetworkError
                    } else {
                        R.string.pinPad_pinLabelRequestFailedError
                    }
                ),
                getAttributeId(R.attr.generalErrorColor)
            )
            else -> binding.pinPadContainer.setHintMessage(
                TextResource(R.string.pinPad_pinLabelRequestFailedError),
                getAttributeId(R.attr.generalErrorColor)
            )
        }
    }

    /**
     * What the screen is opened with: the header it shows, the flow that checks the PIN and the
     * screen reported to analytics.
     */
    @Parcelize
    data class PinAuthenticationData(
        val headerData: HeaderData,
        val pinAuthenticationFlow: PinAuthenticationFlow,
        val analyticsScreen: AnalyticsScreen,
    ) : Parcelable

    /**
     * A handler for the PIN Authentication result.
     */
    private class PinAuthenticationActionHandler(
        private val activity: PinAuthenticationActivity
    ) : (PinAuthenticationViewModel.PinAuthenticationAction) -> Unit {

        override fun invoke(pinAuthenticationAction: PinAuthenticationViewModel.PinAuthenticationAction) {
            activity.onPinAuthenticationResult(pinAuthenticationAction)
        }
    }

    /**
     * A handler that passes the received error state, which may be null, to the activity.
     */
    private class ErrorStateHandler(private val activity: PinAuthenticationActivity) : (ErrorState?) -> Unit {

        override fun invoke(errorState: ErrorState?) {
            activity.onErrorStateReceived(errorState)
        }
    }

    /**
     * A handler when we get a user selected PIN.
     */
    private class UserPinHandler(
        private val activity: PinAuthenticationActivity
    ) : (PinAuthenticationViewModel.PinResult) -> Unit {

        override fun invoke(pinResult: PinAuthenticationViewModel.PinResult) {
            activity.onUserPin(pinResult)
        }
    }

    /**
     * Handles a loading state change of the PIN pad.
     */
    private class LoadingStateHandler(private val activity: PinAuthenticationActivity) :
        (PinPadState) -> Unit {
        override fun invoke(pinState: PinPadState) {
            activity.onLoadingStateChanged(pinState)
        }
    }

    /**
     * This passes each biometric state on to the activity, which applies it to the pin pad.
     */
    private class BiometricsStateHandler(
        private val activity: PinAuthenticationActivity
    ) : (BiometricsState) -> Unit {

        override fun invoke(biometricsState: BiometricsState) {
            activity.onBiometricsState(biometricsState)
        }
    }

    /**
     * This turns the biometric prompt's callbacks into view model calls.
     */
    private class BiometricsDialogEventListener(
        private val activity: PinAuthenticationActivity
    ) : AuthenticationResult {

        override fun onBiometricsSuccess() {
            // A successful biometric read completes authentication in the view model without a
            // typed PIN.
            activity.viewModel.onBiometricsSuccess()
        }

        override fun onBiometricsError(errorCode: Int) {
            // The error code is not inspected; any biometric error locks biometrics.
            activity.viewModel.lockBiometrics()
        }
    }

    companion object {
        /**
         * The key under which the PinAuthenticationResult is put in the result intent, for both OK
         * and canceled outcomes.
         */
        const val EXTRA_PIN_RESULT = "PIN_RESULT"
    }
}

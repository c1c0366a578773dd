/*
 * Drives a PIN pad through the steps of setting a new PIN. validatePin reads the typed digits from
 * the pad, checks them and advances a private step, publishing the matching screen state built by
 * getStateData. Once the confirmation matches, the subclass sends the request; a change PIN result
 * comes back through changePinObserver, whose outcome stores the PIN, reports to BI and moves to
 * the success or error step. Mapped errors go out through errorState and must be handed back to
 * onActivationError, which rewinds the steps. startPin, chosenPin and the step are shared by all
 * these paths, so they are reset together whenever the flow goes back.
 */
package com.obsarix.activation

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.login.error.LoginErrorHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.BiometricsPin
import com.obsarix.session.Pins
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.models.HeaderData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.pin.EncryptionType
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.commons.session.SessionArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base of the PIN pad flows that set a new PIN: activation, change PIN and forgot PIN ([flow] says
 * which). The user types the start (current or temporary) PIN, then the new PIN twice; the new PIN
 * is then sent by [changePin] (change and forgot PIN) or [activateAccount] (activation), which the
 * app's variant implements together with the header shown above the pad ([getHeaderInfo]).
 */
abstract class AbstractActivationViewModel(
    private val blacklistedPins: Array<String>,
    private val errorHandler: LoginErrorHandler,
    protected val flow: ManagePinFlow,
    private val biReporting: BIReporting,
    private val sessionRepository: AbstractSessionRepository,
) : PinPadViewModel() {

    /**
     * Asks the host to run header enrichment (reading the MSISDN from the network) before the
     * request goes on.
     */
    data class HeaderEnrichmentData(val showLoading: Boolean, val fromOnboarding: Boolean = false)

    private val _headerInfo = MutableLiveData<HeaderData>()
    val headerInfo: LiveData<HeaderData> = _headerInfo

    protected val _currentActivationState = MutableLiveData<ActivationStateData>()
    val currentActivationState: LiveData<ActivationStateData> = _currentActivationState

    /**
     * The step shown now, or null before the first one.
     */
    val currentStateData: ActivationStateData?
        get() = _currentActivationState.value

    protected val _analyticEvent = MutableLiveData<AnalyticsEvent>()
    val analyticEvent: LiveData<AnalyticsEvent> = _analyticEvent

    /**
     * Hint under the pad: a string resource and the colour resource it is shown in.
     */
    protected val _hintMessage = MutableLiveData<Pair<Int?, Int?>>()
    val hintMessage: LiveData<Pair<Int?, Int?>> = _hintMessage

    protected val _activationActions = MutableLiveData<ActivationAction>()
    val activationActions: LiveData<ActivationAction> = _activationActions

    /**
     * Errors of the requests, as the login error handler maps them; the screen hands them back
     * through [onActivationError].
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    protected val _onLoginError = MutableLiveData<ErrorState.ErrorScreen>()
    val onLoginError: LiveData<ErrorState.ErrorScreen> = _onLoginError

    protected val _doHeaderEnrichment = MutableLiveData<HeaderEnrichmentData>()
    val doHeaderEnrichment: LiveData<HeaderEnrichmentData> = _doHeaderEnrichment

    protected val _showError = MutableLiveData<ErrorState>()
    val showError: LiveData<ErrorState> = _showError

    /**
     * The digits typed in the code input (forgot PIN), sent whole after each change.
     */
    private val _codeInputChanged = MutableLiveData<String>()
    val codeInputChanged: LiveData<String> = _codeInputChanged

    /**
     * The change PIN request in flight; it is observed with [changePinObserver] via observeForever,
     * so the variant detaches it in removeNetworkWatcher.
     */
    protected var changePinLiveData: LiveData<Resource<Boolean>>? = null

    /**
     * The three callbacks cover loading, a result and a failure. A result other than true counts
     * as a failure with no error type, which ends on the error step directly instead of going
     * through the error handler.
     */
    protected val changePinObserver = ResourceObserver<Boolean>(
        { _pinPadState.value = PinPadState.PIN_PAD_LOADING },
        { isSuccess -> if (isSuccess == true) onPinChanged() else onPinChangeFailed(null) },
        { errorType -> onPinChangeFailed(errorType) },
    )

    /**
     * The step that input is checked against. Unlike the screen data published for it, it is not
     * flow-specific, and each change to it is followed by publishing getStateData for the new
     * step.
     */
    private var activationState = ActivationState.ENTER_SMART_KEY_PIN
    /**
     * Empty means no start PIN was typed, as in activation without one; validatePin and
     * onBackPressed test emptiness to decide whether a start step exists.
     */
    private var startPin: String = ""
    /**
     * The new PIN from the ENTER_NEW_PIN step, compared with the confirmation and then sent and
     * stored. It is cleared whenever the new PIN has to be typed again.
     */
    private var chosenPin: String = ""
    /**
     * Kept from the last validatePin so that a failed change PIN request can hand the arguments to
     * the error handler. It is still null if a failure arrives before any PIN was validated.
     */
    private var sessionArguments: SessionArguments? = null

    /**
     * This block must stay below the LiveData fields it writes to, since Kotlin runs initializers
     * in order. The first step is published here so the screen has one before any input. For a
     * change or forgot PIN flow the safe cast yields null, which is not false, so those flows
     * start at the start PIN.
     */
    init {
        // Activation without a start PIN begins with the new PIN
        activationState = if ((flow as? ManagePinFlow.ActivationFlow)?.useStartPin == false) {
            ActivationState.ENTER_NEW_PIN
        } else {
            ActivationState.ENTER_SMART_KEY_PIN
        }
        _currentActivationState.value = getStateData(activationState)
    }

    /**
     * The header shown above the pad for this app.
     */
    protected abstract fun getHeaderInfo(): HeaderData

    /** Sends the new PIN (change and forgot PIN flows). */
    abstract fun changePin()

    /** Activates the account with the new PIN (activation flow). */
    abstract fun activateAccount()

    /** Keeps the new PIN for the next logins. */
    abstract fun saveLoginInfo(plainTextPin: String)

    /** Remembers that the result of this flow was reported. */
    abstract fun saveAnalytics(isSuccess: Boolean)

    /** Whether the result of this flow is to be reported now. */
    abstract fun shouldSendAnalytics(isSuccess: Boolean): Boolean

    /**
     * The PIN the flow started with (start key, current or temporary PIN).
     */
    fun getOldPin(): String = startPin

    /**
     * The new PIN, once it was typed.
     */
    fun getNewPin(): String = chosenPin

    /**
     * Whether the failure screen also shows its error group (the close button and its text).
     */
    open fun getShouldDisplayErrorGroupOnActivationFailed(): Boolean = true

    fun loadHeaderInfo() {
        _headerInfo.value = getHeaderInfo()
    }

    /**
     * The screen was opened after a wrong start key: the pad asks for it again and says why.
     */
    fun showWrongSmartKeyError() {
        startPin = ""
        pinNumber.clear()
        // The step is set directly instead of through moveTo so the pad keeps PIN_PAD_ERROR;
        // moveTo would switch it back to inserting.
        activationState = ActivationState.ENTER_SMART_KEY_PIN
        _currentActivationState.value = getStateData(ActivationState.ENTER_SMART_KEY_PIN)
        _pinPadState.value = PinPadState.PIN_PAD_ERROR
        showErrorMessage(R.string.common_wrongPin)
    }

    fun addInput(digit: String) {
        onInsertPin(digit)
        // pinNumber is read after the insert, so observers get the whole updated entry rather than
        // the single digit.
        _codeInputChanged.value = pinNumber.pin
    }

    fun removeInput() {
        onDeletePin()
        _codeInputChanged.value = pinNumber.pin
    }

    /**
     * All digits of the step were typed: keeps them and moves to the next step, or sends the new
     * PIN once it was confirmed.
     */
    fun validatePin(sessionArguments: SessionArguments) {
        // Kept for every step, so a failed change PIN request uses the arguments of the last
        // confirmation.
        this.sessionArguments = sessionArguments
        val pin = pinNumber.pin
        // The pad is emptied before the step is checked, so every branch below, errors included,
        // leaves it ready for fresh digits.
        pinNumber.clear()
        when (activationState) {
            ActivationState.ENTER_SMART_KEY_PIN -> {
                // The start PIN is not checked here; a wrong one only shows when the request fails
                // with WrongPin.
                startPin = pin
                moveTo(ActivationState.ENTER_NEW_PIN)
            }

            ActivationState.ENTER_NEW_PIN -> when {
                // The blacklist is checked before reuse, and both errors keep the step on
                // ENTER_NEW_PIN. For example, with "1234" listed, typing 1234 shows the blacklist
                // message and the user types a new PIN again.
                blacklistedPins.contains(pin) -> {
                    _pinPadState.value = PinPadState.PIN_PAD_ERROR
                    showErrorMessage(R.string.activation_newPin_blacklisted)
                }

                // Reuse is tested only when a start PIN exists: with start PIN 4821 and new PIN
                // 4821, the already-used message shows.
                startPin.isNotEmpty() && pin == startPin -> {
                    _pinPadState.value = PinPadState.PIN_PAD_ERROR
                    showErrorMessage(R.string.changePin_pinAlreadyUsed)
                }

                else -> {
                    chosenPin = pin
                    moveTo(ActivationState.CONFIRM_NEW_PIN)
                }
            }

            ActivationState.CONFIRM_NEW_PIN -> if (pin == chosenPin) {
                _pinPadState.value = PinPadState.PIN_PAD_LOADING
                if (flow is ManagePinFlow.ActivationFlow) activateAccount() else changePin()
            } else {
                // The confirmation differs: the new PIN is chosen again
                chosenPin = ""
                _pinPadState.value = PinPadState.PIN_PAD_ERROR
                // Set directly rather than through moveTo, so the pad stays in its error state
                // while the message shows.
                activationState = ActivationState.ENTER_NEW_PIN
                _currentActivationState.value = getStateData(ActivationState.ENTER_NEW_PIN)
                showErrorMessage(R.string.common_wrongPin)
            }

            else -> Unit
        }
    }

    /**
     * Back steps through the PINs typed, and leaves the flow from its first step or its end.
     */
    fun onBackPressed() {
        // Any partly typed digits are dropped before stepping back, whatever the step.
        pinNumber.clear()
        when (activationState) {
            ActivationState.CONFIRM_NEW_PIN -> {
                chosenPin = ""
                moveTo(ActivationState.ENTER_NEW_PIN)
            }

            ActivationState.ENTER_NEW_PIN ->
                if (startPin.isNotEmpty()) {
                    // Going back from the new PIN also forgets the start PIN, so it must be typed
                    // again before the new one.
                    startPin = ""
                    moveTo(ActivationState.ENTER_SMART_KEY_PIN)
                } else {
                    // Activation without a start PIN has no earlier step, so the host leaves the
                    // flow.
                    _activationActions.value = ActivationAction.GoBack
                }

            // The success steps close the whole flow; the remaining steps, the start PIN and
            // ERROR, go back through the else branch.
            ActivationState.SUCCESSFUL_OPERATION, ActivationState.SUCCESSFUL_OPERATION_LOGIN ->
                _activationActions.value = ActivationAction.CloseFlow

            else -> _activationActions.value = ActivationAction.GoBack
        }
    }

    /**
     * An error screen opened for a failed request was closed: retried (OK) or left.
     */
    fun onErrorResult(resultCode: Int?) {
        // A retry of the forgot PIN flow asks for the temporary PIN again, while the other flows
        // keep startPin and ask for the new PIN. Any other result, null included, closes the flow.
        if (resultCode == Activity.RESULT_OK) {
            pinNumber.clear()
            moveTo(if (flow is ManagePinFlow.ForgotPinFlow) ActivationState.ENTER_SMART_KEY_PIN else ActivationState.ENTER_NEW_PIN)
        } else {
            _activationActions.value = ActivationAction.CloseFlow
        }
    }

    fun onActivationError(errorState: ErrorState) {
        handleActivationError(errorState)
    }

    /**
     * Errors the handler mapped: a refused PIN asks for another new PIN, an error screen is shown,
     * any other error ends the flow on its failure screen.
     */
    protected open fun handleActivationError(errorState: ErrorState) {
        // The pad is marked in error first, but the in-screen cases then call moveTo, which sets
        // it back to inserting. For those cases the error is shown by the hint.
        _pinPadState.value = PinPadState.PIN_PAD_ERROR
        when (errorState) {
            is ErrorState.ErrorData.InScreenInfo.PinNotAllowed -> {
                moveTo(ActivationState.ENTER_NEW_PIN)
                showErrorMessage(R.string.changePin_pinNotAllowed)
            }

            is ErrorState.ErrorData.InScreenInfo.PinAlreadyUsed -> {
                moveTo(ActivationState.ENTER_NEW_PIN)
                showErrorMessage(R.string.changePin_pinAlreadyUsed)
            }

            is ErrorState.ErrorData.InScreenInfo.WrongPin -> {
                // A wrong start PIN voids both PINs, so the new one is asked for again after the
                // start PIN.
                startPin = ""
                chosenPin = ""
                moveTo(ActivationState.ENTER_SMART_KEY_PIN)
                showErrorMessage(R.string.common_wrongPin)
            }

            is ErrorState.ErrorScreen -> _showError.value = errorState

            else -> {
                // Any other mapped error ends on the flow's own error screen data, such as
                // PinChangeLimitReached for change PIN.
                activationState = ActivationState.ERROR
                _currentActivationState.value = getStateData(ActivationState.ERROR)
                _activationActions.value = ActivationAction.GoToError
            }
        }
    }

    /**
     * Header enrichment ended with the MSISDN; only variants that ask for it go on from here.
     */
    open fun onHeaderEnrichmentSucceeded(msisdn: String?) = Unit

    /**
     * The invalid MSISDN screen was closed; only variants that ask for header enrichment react.
     */
    open fun onInvalidMsisdnErrorResult(resultCode: Int?) = Unit

    fun onStoreBiometricsEnd() {
        // LoginSuccess gets the new PIN first and the start PIN second, read from the fields at
        // this moment.
        _activationActions.value = ActivationAction.GoToScreen(ActivationLoginStep.LoginSuccess(getNewPin(), getOldPin()))
    }

    fun sendReport(event: ReportEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }

    /**
     * The state the screen shows for [state] in this flow.
     */
    protected fun getStateData(state: ActivationState): ActivationStateData = when (val currentFlow = flow) {
        is ManagePinFlow.ActivationFlow -> when (state) {
            // Both levels of when are exhaustive without else, so a new ManagePinFlow subtype or
            // ActivationState value fails to compile until it is mapped here. The two success
            // steps share one screen for activation and for change PIN.
            ActivationState.ENTER_SMART_KEY_PIN -> ActivationStateData.EnterSmartKeyPin.Activation
            ActivationState.ENTER_NEW_PIN -> ActivationStateData.EnterNewPin.Activation
            ActivationState.CONFIRM_NEW_PIN -> ActivationStateData.ConfirmNewPin.Activation
            ActivationState.SUCCESSFUL_OPERATION,
            ActivationState.SUCCESSFUL_OPERATION_LOGIN -> ActivationStateData.SuccessfulOperation.Activation
            ActivationState.ERROR -> ActivationStateData.Error.Activation
        }

        is ManagePinFlow.ChangePinFlow -> when (state) {
            // A hint carried by the flow replaces the default of ChangePin; without one, the
            // default constructor value is used.
            ActivationState.ENTER_SMART_KEY_PIN ->
                currentFlow.startPinHint?.let { ActivationStateData.EnterSmartKeyPin.ChangePin(it) }
                    ?: ActivationStateData.EnterSmartKeyPin.ChangePin()
            ActivationState.ENTER_NEW_PIN -> ActivationStateData.EnterNewPin.ChangePin
            ActivationState.CONFIRM_NEW_PIN -> ActivationStateData.ConfirmNewPin.ChangePin
            ActivationState.SUCCESSFUL_OPERATION,
            ActivationState.SUCCESSFUL_OPERATION_LOGIN -> ActivationStateData.SuccessfulOperation.ChangePin
            ActivationState.ERROR -> ActivationStateData.Error.PinChangeLimitReached
        }

        is ManagePinFlow.ForgotPinFlow -> when (state) {
            ActivationState.ENTER_SMART_KEY_PIN -> ActivationStateData.EnterSmartKeyPin.ForgotPin
            // Forgot PIN reuses the change PIN screens for the new PIN and its confirmation.
            ActivationState.ENTER_NEW_PIN -> ActivationStateData.EnterNewPin.ChangePin
            ActivationState.CONFIRM_NEW_PIN -> ActivationStateData.ConfirmNewPin.ChangePin
            // Signing in is still needed unless the flow ends in the activation of the account
            ActivationState.SUCCESSFUL_OPERATION ->
                ActivationStateData.SuccessfulOperation.ForgotPin(requiresAuthentication = !currentFlow.activateAccount)
            // SUCCESSFUL_OPERATION_LOGIN never asks to sign in. With activateAccount false,
            // SUCCESSFUL_OPERATION gives requiresAuthentication true while this step gives false.
            ActivationState.SUCCESSFUL_OPERATION_LOGIN ->
                ActivationStateData.SuccessfulOperation.ForgotPin(requiresAuthentication = false)
            ActivationState.ERROR -> ActivationStateData.Error.WrongTemporaryPin
        }
    }

    /**
     * Shows [messageRes] under the pad in the error colour.
     */
    protected fun showErrorMessage(messageRes: Int) {
        _hintMessage.value = messageRes to R.color.input_error_color
    }

    /**
     * A request failed in a way the flow cannot explain: the pad is emptied and says so.
     */
    protected fun showGenericError() {
        pinNumber.clear()
        _pinPadState.value = PinPadState.PIN_PAD_ERROR
        showErrorMessage(R.string.common_error_generic)
    }

    /**
     * Stores the PIN on this device, off the main thread.
     */
    protected open fun storeLocalPin(plainTextPin: String) {
        // The job belongs to viewModelScope, so it is cancelled if the ViewModel is cleared before
        // storing finishes.
        viewModelScope.launch(Dispatchers.IO) {
            saveLoginInfoInBackground(plainTextPin)
        }
    }

    /**
     * Stores the PIN: the login PIN as its SHA-256 digest, the biometrics PIN as typed. Call it off
     * the main thread.
     */
    protected suspend fun saveLoginInfoInBackground(plainTextPin: String) {
        val plainTextMPesaPin = MPesaPin(plainTextPin)
        // Both fields of BiometricsPin get the same plain PIN object; only the login PIN is stored
        // as a digest, tagged with G2_SHA_256.
        sessionRepository.storePins(
            Pins(
                MPesaPin(EncryptionUtils.encryptWithSha256(plainTextMPesaPin.pin), EncryptionType.G2_SHA_256),
                BiometricsPin(plainTextMPesaPin, plainTextMPesaPin),
            ),
        )
    }

    private fun moveTo(state: ActivationState) {
        // The step is set before the LiveData, so an observer that reacts synchronously by calling
        // validatePin or onBackPressed already sees the new step. The pad goes back to inserting
        // for the next digits.
        activationState = state
        _pinPadState.value = PinPadState.PIN_PAD_INSERTING
        _currentActivationState.value = getStateData(state)
    }

    private fun onPinChanged() {
        // The success step is published before the PIN is saved, and saveLoginInfo gets the
        // confirmed new PIN. The report follows, gated by shouldSendAnalytics.
        _pinPadState.value = PinPadState.PIN_PAD_SUCCESS
        activationState = ActivationState.SUCCESSFUL_OPERATION
        _currentActivationState.value = getStateData(ActivationState.SUCCESSFUL_OPERATION)
        saveLoginInfo(getNewPin())
        reportResult(isSuccess = true)
    }

    private fun onPinChangeFailed(errorType: ErrorType?) {
        // The failure is reported before it is handled, so it is counted whether the error gets
        // mapped or not.
        reportResult(isSuccess = false, errorType = errorType)
        if (errorType != null) {
            // The handler posts the mapped error to errorState; unmapped ones come back as generic
            val arguments = sessionArguments
            if (arguments != null) {
                errorHandler.handleError(errorType, REQUEST_CHANGE_PIN, arguments)
            } else {
                errorHandler.handleError(errorType, REQUEST_CHANGE_PIN)
            }
        } else {
            // A result without an error type skips the handler and ends the flow on the error step
            // directly.
            _pinPadState.value = PinPadState.PIN_PAD_ERROR
            activationState = ActivationState.ERROR
            _currentActivationState.value = getStateData(ActivationState.ERROR)
            _activationActions.value = ActivationAction.GoToError
        }
    }

    private fun reportResult(isSuccess: Boolean, errorType: ErrorType? = null) {
        // Nothing is sent or saved when the subclass declines; otherwise the report goes out
        // before saveAnalytics records it.
        if (!shouldSendAnalytics(isSuccess)) return
        val status = when {
            isSuccess -> TransactionStatusType.Successful()
            errorType != null -> TransactionStatusType.Failed(errorType.toString())
            else -> TransactionStatusType.Failed()
        }
        // Every result here is reported as a ChangePin event, whichever flow is running.
        sendReport(ReportEvent.NonTransactionEvent.ChangePin(status))
        saveAnalytics(isSuccess)
    }

    private companion object {
        /**
         * Names the request to the error handler when a change PIN result fails.
         */
        const val REQUEST_CHANGE_PIN = "changePin"
    }
}

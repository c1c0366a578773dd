/*
 * Maps the states of an OTP validation repository onto LiveData for the OTP screens. In init it
 * starts collecting the repository's validationState, and every result goes through
 * onValidationState. startOTPValidation asks for the code. The screen's SMS receiver then hands
 * the text to parseSMSMessage and passes the code to onActivationCodeReceived, or reports a
 * failure through onErrorRetrievingCode. Errors go to otpValidationErrorHandler, which owns
 * errorState. A retry resets both the repository and the handler before the number is typed again.
 * Most user actions are also reported through loginTrackingUseCase with the current otpMode.
 */
package com.obsarix.otp

import android.content.BroadcastReceiver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.otp.model.OTPValidationState
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.otp.GenericOTPMode
import com.dortatra.mpesa.sharedapi.models.otp.OTPMode
import kotlinx.coroutines.launch

/**
 * Verifies the user's phone number with a one-time code sent by SMS: the user types the number,
 * a code is requested, read from the SMS (with the user's consent) and validated. While the code
 * is awaited the screen counts down; a blocked number shows when it is unblocked.
 */
open class OTPViewModel(
    private val otpValidationRepository: OTPValidationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val otpValidationErrorHandler: OTPValidationErrorHandler,
    private val loginTrackingUseCase: LoginTrackingUseCase
) : ViewModel() {

    /**
     * The screens of the check, paired in otpScreen with the direction in which the next screen is
     * reached.
     */
    enum class OTPScreen {
        INSERT_NUMBER,
        VALIDATING_OTP,
        OTP_BLOCKED,
        OTP_FAILED
    }

    /** Which OTP flow this is (login by OTP, or the second factor of a login). */
    open var otpMode: OTPMode = GenericOTPMode.ManualOTPMode

    /** The number the code is sent to, as the user typed it last. */
    var msisdn: String = ""
        /**
         * Only validatePhoneNumber and startOTPValidation change it.
         */
        private set

    /**
     * Built on first use from the configuration's default number rule.
     */
    private val msisdnValidator by lazy {
        GenericValidator<String, InputState>().addRule(configurationRepository.getDefaultMsisdnRule())
    }

    /**
     * Starts on number entry with no direction.
     */
    private val _otpScreen = MutableLiveData(ScreenInformation(OTPScreen.INSERT_NUMBER, ScreenDirection.NONE))
    val otpScreen: LiveData<ScreenInformation<OTPScreen>> = _otpScreen

    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    /**
     * Set to true when the code has been requested, at the same moment the screen moves to
     * VALIDATING_OTP.
     */
    private val _startCountDownTimer = MutableLiveData<Boolean>()
    val startCountDownTimer: LiveData<Boolean> = _startCountDownTimer

    /**
     * True on a valid activation, false when the code was not accepted.
     */
    private val _validationCompleted = MutableLiveData<Boolean>()
    val validationCompleted: LiveData<Boolean> = _validationCompleted

    private val _finishScreen = MutableLiveData<Boolean>()
    val finishScreen: LiveData<Boolean> = _finishScreen

    /**
     * The blockedUntil text of the blocked state, shown on the OTP_BLOCKED screen.
     */
    private val _timeToUnlock = MutableLiveData<String>()
    val timeToUnlock: LiveData<String> = _timeToUnlock

    private val _errorMessage = MutableLiveData<TextResource>()
    val errorMessage: LiveData<TextResource> = _errorMessage

    /**
     * True only for errors whose penalty is DISABLE_SUBMISSION_ERROR. Errors with any other
     * penalty still disable the button but show no error state.
     */
    private val _inputErrorState = MutableLiveData<Boolean>()
    val inputErrorState: LiveData<Boolean> = _inputErrorState

    private val _validInput = MutableLiveData<Boolean>()
    val validInput: LiveData<Boolean> = _validInput

    private val _nonEmptyInput = MutableLiveData<Boolean>()
    val nonEmptyInput: LiveData<Boolean> = _nonEmptyInput

    val errorState: LiveData<ErrorState> = otpValidationErrorHandler.errorState

    /**
     * Collection starts when the view model is built and lasts as long as viewModelScope does, so
     * states emitted before the screen observes are still mapped.
     */
    init {
        viewModelScope.launch {
            otpValidationRepository.validationState.collect { onValidationState(it) }
        }
    }

    /**
     * Checks the number while it is typed: the button is enabled for a valid one, an error shows
     * only for input that cannot become valid.
     */
    fun validatePhoneNumber(input: String?) {
        // A null input counts as empty text.
        val text = input.orEmpty()
        msisdn = text
        val error = msisdnValidator.findErrorOrNull(text)
        _nonEmptyInput.value = text.isNotEmpty()
        _validInput.value = error == null
        // Example: valid input gives validInput true, inputErrorState false and an empty message.
        // An invalid input with a milder penalty gives validInput false and inputErrorState false.
        _inputErrorState.value = error?.penalty == InputState.DISABLE_SUBMISSION_ERROR
        // The error's own text if it has one, otherwise an empty text that clears the message.
        _errorMessage.value = error?.penaltyData?.errorResource ?: TextResource.empty
    }

    /**
     * Requests the code for [msisdnInput]; the SMS is read through [otpBroadcastReceiver].
     */
    fun startOTPValidation(msisdnInput: String, otpBroadcastReceiver: BroadcastReceiver?) {
        // Without a receiver no code is requested, and the check fails at once.
        if (otpBroadcastReceiver == null) {
            L.e("startOTPValidation - no SMS receiver to read the code with")
            _otpScreen.value = ScreenInformation(OTPScreen.OTP_FAILED, ScreenDirection.FORWARD)
            return
        }
        msisdn = msisdnInput
        // The loading stays on until an error, block, rejection, timeout, failure or success turns
        // it off. While it is on, back navigation is ignored.
        _showFullLoading.value = true
        // viewModelScope ties the repository's work to this view model's life.
        otpValidationRepository.startOTPValidation(viewModelScope, msisdnInput, otpBroadcastReceiver, otpMode)
    }

    private fun onValidationState(resource: Resource<OTPValidationState>) {
        // Loading results change nothing. Data states not listed below, and missing data, are
        // ignored.
        when {
            resource.isLoading -> Unit
            resource.isError -> {
                _showFullLoading.value = false
                // An error with no type is treated as a generic network error.
                otpValidationErrorHandler.handleError(resource.errorType ?: ErrorType.Network.Generic())
            }
            else -> when (val state = resource.data) {
                // The code is on its way, so the screen moves forward and the countdown starts.
                OTPValidationState.OTPCodeRequested -> {
                    _otpScreen.value = ScreenInformation(OTPScreen.VALIDATING_OTP, ScreenDirection.FORWARD)
                    _startCountDownTimer.value = true
                }
                // The code arrived and is being checked, so the full-screen loading shows.
                OTPValidationState.ValidatingOTPCode -> _showFullLoading.value = true
                is OTPValidationState.OTPUserBlocked -> {
                    _showFullLoading.value = false
                    _timeToUnlock.value = state.blockedUntil
                    _otpScreen.value = ScreenInformation(OTPScreen.OTP_BLOCKED, ScreenDirection.FORWARD)
                }
                // The screen does not change. Only validationCompleted false tells the screen that
                // the code was wrong.
                OTPValidationState.OTPCodeNotValid -> {
                    _showFullLoading.value = false
                    loginTrackingUseCase.trackOTPVerificationInvalidCode(otpMode)
                    _validationCompleted.value = false
                }
                // A timeout and a failure both end on OTP_FAILED. Only their tracking differs.
                OTPValidationState.OTPCodeValidationTimeout -> {
                    _showFullLoading.value = false
                    loginTrackingUseCase.trackOTPVerificationTimeOut(otpMode)
                    _otpScreen.value = ScreenInformation(OTPScreen.OTP_FAILED, ScreenDirection.FORWARD)
                }
                OTPValidationState.OTPCodeValidationFailed -> {
                    _showFullLoading.value = false
                    loginTrackingUseCase.trackOTPVerificationFailed(otpMode)
                    _otpScreen.value = ScreenInformation(OTPScreen.OTP_FAILED, ScreenDirection.FORWARD)
                }
                OTPValidationState.ValidActivation -> {
                    _showFullLoading.value = false
                    loginTrackingUseCase.trackOTPSuccess(otpMode)
                    _validationCompleted.value = true
                }
                else -> Unit
            }
        }
    }

    /**
     * The code in an SMS: its first group of 4 to 8 digits; empty when there is none.
     */
    fun parseSMSMessage(message: String): String =
        OTP_CODE_PATTERN.find(message)?.value.orEmpty()

    /**
     * The outcome returns later through validationState.
     */
    fun onActivationCodeReceived(otpCode: String, otpBroadcastReceiver: BroadcastReceiver) {
        otpValidationRepository.onActivationCodeReceived(otpCode, otpBroadcastReceiver, otpMode)
    }

    /**
     * Reported as an empty code before the repository is told.
     */
    fun onErrorRetrievingCode(otpBroadcastReceiver: BroadcastReceiver) {
        loginTrackingUseCase.trackOTPVerificationEmptyCode(otpMode)
        otpValidationRepository.onErrorRetrievingCode(otpBroadcastReceiver)
    }

    fun onOTPAcceptSMSPermission() {
        loginTrackingUseCase.trackOTPAcceptSMSPermission(otpMode)
    }

    /**
     * Without the user's consent the code cannot be read: the check has failed.
     */
    fun onOTPRejectSMSPermission() {
        loginTrackingUseCase.trackOTPRejectSMSPermission(otpMode)
        _showFullLoading.value = false
        _otpScreen.value = ScreenInformation(OTPScreen.OTP_FAILED, ScreenDirection.FORWARD)
    }

    fun onOTPInsertMSISDN() {
        loginTrackingUseCase.trackOTPInsertMSISDN()
    }

    fun onOTPLoginSuccess() {
        // A success with an empty second argument.
        loginTrackingUseCase.trackOnBoardingOTPValidation(STATUS_SUCCESS, "")
    }

    /**
     * The general error screen closed: with retry the user types the number again, otherwise the
     * check ends.
     */
    fun onGeneralErrorResult(retry: Boolean) {
        if (retry) {
            // The repository state and the error are reset before the screen goes back, so the
            // next attempt starts clean.
            otpValidationRepository.resetValidationState()
            otpValidationErrorHandler.resetError()
            _otpScreen.value = ScreenInformation(OTPScreen.INSERT_NUMBER, ScreenDirection.BACK)
        } else {
            // Without retry the whole check is closed.
            _finishScreen.value = true
        }
    }

    fun onBackToHeaderEnrichmentClicked() {
        loginTrackingUseCase.trackOTPExit()
        _finishScreen.value = true
    }

    /**
     * Back is ignored while the code is being checked.
     */
    fun shouldPerformBackNavigation(): Boolean {
        // Busy means the full-screen loading is on. Exit is tracked only when the back navigation
        // will actually happen.
        val busy = _showFullLoading.value == true
        if (!busy) {
            loginTrackingUseCase.trackOTPExit()
        }
        return !busy
    }

    private companion object {
        /**
         * Finds the first run of 4 to 8 digits, taking as many as it can. "code 123456 ok" gives
         * "123456", "1234567890" gives "12345678", and "12 34" gives nothing.
         */
        val OTP_CODE_PATTERN = Regex("\\d{4,8}")
        const val STATUS_SUCCESS = "success"
    }
}

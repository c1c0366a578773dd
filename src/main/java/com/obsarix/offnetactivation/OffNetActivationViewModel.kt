/*
 * Collects the repository's activationStep for the view model's lifetime and turns each step into
 * LiveData for the screens. User actions such as start, cancel and back are forwarded to the
 * repository. currentScreen records the last screen navigated to, so back handling and error
 * handling know where the user is. It changes through navigateTo, except on restore, which sets it
 * without emitting. The blocked screen runs a countdown job, and its end moves the user to
 * UNBLOCK_ACCOUNT.
 */
package com.obsarix.offnetactivation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.offnetactivation.model.OTTActivationState
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Drives the off-net activation screens: onboarding (phone-state permission), typing the number,
 * waiting while the code sent by SMS is read and validated, and the blocked screen that counts
 * down until the user may try again.
 */
class OffNetActivationViewModel(
    private val ottActivationRepository: OTTActivationRepository,
    private val configurationRepository: ConfigurationRepository,
    private val ottActivationErrorHandler: OTTActivationErrorHandler
) : ViewModel() {

    /**
     * Screen names are saved in the bundle by name, so renaming one makes old saved state fall
     * back to ONBOARDING.
     */
    enum class Navigation {
        INSERT_NUMBER,
        VALIDATING_NUMBER,
        ONBOARDING,
        ACCOUNT_BLOCKED,
        UNBLOCK_ACCOUNT
    }

    /** The number being activated, as the user typed it last. */
    var msisdn: String = ""
        private set

    /**
     * Starts at ONBOARDING, which is also the fallback when a saved name is unknown.
     */
    private var currentScreen: Navigation = Navigation.ONBOARDING
    private var unlockTimerJob: Job? = null

    /**
     * Built on first use from the configured default number rule.
     */
    private val msisdnValidator by lazy {
        GenericValidator<String, InputState>().addRule(configurationRepository.getDefaultMsisdnRule())
    }

    private val _activationScreen = MutableLiveData<Pair<Navigation, ScreenDirection>>()
    val activationScreen: LiveData<Pair<Navigation, ScreenDirection>> = _activationScreen

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Carries true when the activation succeeds, and false when the code fails, times out or an
     * error arrives on the code screen.
     */
    private val _validationCompleted = MutableLiveData<Event<Boolean>>()
    val validationCompleted: LiveData<Event<Boolean>> = _validationCompleted

    private val _enableRetry = MutableLiveData<Boolean>()
    val enableRetry: LiveData<Boolean> = _enableRetry

    private val _timeToUnlock = MutableLiveData<String>()
    val timeToUnlock: LiveData<String> = _timeToUnlock

    private val _errorMessage = MutableLiveData<TextResource>()
    val errorMessage: LiveData<TextResource> = _errorMessage

    private val _inputErrorState = MutableLiveData<Boolean>()
    val inputErrorState: LiveData<Boolean> = _inputErrorState

    private val _validInput = MutableLiveData<Boolean>()
    val validInput: LiveData<Boolean> = _validInput

    private val _nonEmptyInput = MutableLiveData<Boolean>()
    val nonEmptyInput: LiveData<Boolean> = _nonEmptyInput

    private val _disableSubmit = MutableLiveData<Boolean>()
    val disableSubmit: LiveData<Boolean> = _disableSubmit

    /**
     * Request and validation errors show through the handler's own state; errorMessage is only for
     * the number input.
     */
    val errorState: LiveData<ErrorState> = ottActivationErrorHandler.errorState

    init {
        // The flow replays its last step, so collection begins with whatever the repository
        // emitted last, even from an earlier attempt.
        viewModelScope.launch {
            ottActivationRepository.activationStep.collect { onActivationStep(it) }
        }
    }

    /** The onboarding is done and the permission granted: the user types the number next. */
    fun navigateToPhoneNumberValidation() {
        navigateTo(Navigation.INSERT_NUMBER, ScreenDirection.FORWARD)
    }

    fun navigateToOnboarding() {
        ottActivationErrorHandler.resetError()
        navigateTo(Navigation.ONBOARDING, ScreenDirection.BACK)
    }

    /**
     * Checks the number while it is typed: the button is enabled for a valid one, an error shows
     * only for input that cannot become valid.
     */
    fun validatePhoneNumber(input: String?) {
        val text = input.orEmpty()
        msisdn = text
        val error = msisdnValidator.findErrorOrNull(text)
        _nonEmptyInput.value = text.isNotEmpty()
        _validInput.value = error == null
        // Only DISABLE_SUBMISSION_ERROR marks the field as wrong; other penalties just keep the
        // input invalid.
        _inputErrorState.value = error?.penalty == InputState.DISABLE_SUBMISSION_ERROR
        // When there is no error, the message is cleared to TextResource.empty rather than null.
        _errorMessage.value = error?.penaltyData?.errorResource ?: TextResource.empty
    }

    /** Requests the code for [msisdnInput]; submitting again is off until an answer comes. */
    fun startActivation(msisdnInput: String) {
        msisdn = msisdnInput
        // Submit stays off until an error, a retry or an unexpected state turns it back on; a
        // successful code request moves to the code screen instead.
        _disableSubmit.value = true
        _loading.value = true
        ottActivationErrorHandler.resetError()
        ottActivationRepository.startActivation(viewModelScope, msisdnInput)
    }

    /** Retry: stop waiting for the code and let the user type the number again. */
    fun cancelActivation() {
        ottActivationRepository.cancelActivation()
        // Hides retry and turns submit back on before returning to the number screen.
        _enableRetry.value = false
        _disableSubmit.value = false
        navigateTo(Navigation.INSERT_NUMBER, ScreenDirection.BACK)
    }

    /**
     * Back goes one screen back; true means there is no screen left, so the activity may close.
     */
    fun performBackNavigation(): Boolean = when (currentScreen) {
        // While the app waits for the code, back cancels the attempt just as retry does.
        Navigation.VALIDATING_NUMBER -> {
            cancelActivation()
            false
        }
        Navigation.INSERT_NUMBER -> {
            navigateTo(Navigation.ONBOARDING, ScreenDirection.BACK)
            false
        }
        else -> true
    }

    fun saveInstanceState(outState: Bundle) {
        // Only the number and the screen are saved; the LiveData values and a running countdown
        // are not.
        outState.putString(KEY_MSISDN, msisdn)
        outState.putString(KEY_SCREEN, currentScreen.name)
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        msisdn = savedInstanceState.getString(KEY_MSISDN).orEmpty()
        // Sets the screen without emitting it, so the restoring screen decides what to show.
        currentScreen = savedInstanceState.getString(KEY_SCREEN)
            ?.let { name -> Navigation.values().firstOrNull { it.name == name } }
            ?: Navigation.ONBOARDING
    }

    private fun navigateTo(screen: Navigation, direction: ScreenDirection) {
        currentScreen = screen
        _activationScreen.value = screen to direction
    }

    private fun onActivationStep(resource: Resource<OTTActivationState>) {
        when {
            // Ignored; startActivation already turned loading on.
            resource.isLoading -> Unit
            resource.isError -> {
                _loading.value = false
                _disableSubmit.value = false
                // Only a failure on the code screen counts as a failed validation and offers
                // retry; errors before that just turn submit back on.
                if (currentScreen == Navigation.VALIDATING_NUMBER) {
                    _validationCompleted.value = Event(false)
                    _enableRetry.value = true
                }
                ottActivationErrorHandler.handleError(resource.errorType ?: ErrorType.Network.Generic())
            }
            else -> when (val state = resource.data) {
                OTTActivationState.OTTCodeRequested -> {
                    _loading.value = false
                    _enableRetry.value = false
                    navigateTo(Navigation.VALIDATING_NUMBER, ScreenDirection.FORWARD)
                }
                // The code screen stays as it is while the server checks the code.
                OTTActivationState.ValidatingOTTCode -> Unit
                OTTActivationState.OTTCodeValidationTimedOut,
                OTTActivationState.OTTCodeValidationFailed -> {
                    _loading.value = false
                    _validationCompleted.value = Event(false)
                    _enableRetry.value = true
                }
                is OTTActivationState.UserBlocked -> {
                    _loading.value = false
                    navigateTo(Navigation.ACCOUNT_BLOCKED, ScreenDirection.FORWARD)
                    // The countdown starts from the server's remaining seconds.
                    startUnlockTimer(state.remainingTime)
                }
                is OTTActivationState.ValidActivation -> {
                    _loading.value = false
                    // Takes the number the repository activated; for a stored activation this may
                    // differ from what was typed.
                    msisdn = state.msisdn
                    _validationCompleted.value = Event(true)
                }
                else -> {
                    // RequiresActivation, or a success without data, stops loading and turns
                    // submit back on.
                    _loading.value = false
                    _disableSubmit.value = false
                }
            }
        }
    }

    /**
     * Counts the block down second by second; when it ends, the user may activate again.
     */
    private fun startUnlockTimer(remainingSeconds: Long) {
        unlockTimerJob?.cancel()
        unlockTimerJob = viewModelScope.launch {
            // A negative value counts as zero, so the screen moves on at once. For example, 3
            // shows 00:03, 00:02 and 00:01, then 00:00, and then UNBLOCK_ACCOUNT.
            var left = remainingSeconds.coerceAtLeast(0L)
            while (left > 0L) {
                _timeToUnlock.value = formatTime(left)
                delay(1000L)
                left--
            }
            _timeToUnlock.value = formatTime(0L)
            navigateTo(Navigation.UNBLOCK_ACCOUNT, ScreenDirection.FORWARD)
        }
    }

    /**
     * Hours appear only when there are any: 3725 gives 01:02:05, and 125 gives 02:05.
     */
    private fun formatTime(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, secs)
        }
    }

    private companion object {
        const val KEY_MSISDN = "off_net_activation_msisdn"
        const val KEY_SCREEN = "off_net_activation_screen"
    }
}

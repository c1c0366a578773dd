/*
 * Runs the PIN-unlock steps as a small state machine held in screenTransition, moving forward from
 * PIN_LOCKED to VALIDATE_YOB and SUPPORT and back toward CLOSE, always through postValue. A
 * subclass implements validateData. validationRequestObserver reacts to the returned resource by
 * toggling full-screen loading, sending failures to the shared error handler and, on success,
 * marking the PIN unlocked. Refusals counted in processValidationResult leave only the support
 * step once maxValidationAttempts is reached. Any request still held in validationRequest is
 * detached when the view model is cleared.
 */
package com.obsarix.unlockpin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.models.HeaderData
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.ixvoza.mpesa.sharedui.R
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Unlocks the PIN of an operator blocked after too many wrong PINs: the locked screen, then the
 * validation of the operator's data ([validateData], e.g. the year of birth), then back to the
 * PIN pad. After [maxValidationAttempts] refused validations only the support screen is left.
 */
abstract class UnlockPinViewModel(
    private val maxValidationAttempts: Int,
    sessionRepository: AbstractSessionRepository,
    protected val errorHandler: CommonErrorsHandler,
    private val offlineModeDelegate: OfflineModeDelegate
) : ViewModel(), KoinComponent {

    enum class UnlockPinScreen {
        PIN_LOCKED,
        VALIDATE_YOB,
        SUPPORT,
        CLOSE
    }

    private val configurationRepository: ConfigurationRepository by inject()

    protected val _screenTransition =
        MutableLiveData(ScreenInformation(UnlockPinScreen.PIN_LOCKED, ScreenDirection.NONE))
    val screenTransition: LiveData<ScreenInformation<UnlockPinScreen>> = _screenTransition

    /** The header bar of the validation step; cleared when it opens. */
    val headerInfo = MutableLiveData<HeaderData?>()

    protected val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    private val _pinUnlocked = MutableLiveData<Boolean>()

    /** Set once the operator's PIN is unlocked. */
    val pinUnlocked: LiveData<Boolean> = _pinUnlocked

    val errorState: LiveData<ErrorState> = errorHandler.errorState

    /** The request validating what the operator typed, while it runs. */
    protected var validationRequest: LiveData<Resource<String>>? = null

    /**
     * Counts refusals since the last valid answer; only a valid answer resets it to zero.
     */
    private var refusedValidations = 0

    protected val validationRequestObserver = Observer<Resource<String>> { resource ->
        when {
            resource.isLoading -> _showFullLoading.value = true
            resource.isSuccess -> {
                // Detached before acting, so a later emission of the same request cannot run a
                // branch twice.
                stopObservingValidation()
                _showFullLoading.value = false
                processValidationResult(true)
            }
            else -> {
                stopObservingValidation()
                // A failure without an errorType becomes a generic network error;
                // handleValidationError then hides the loading.
                handleValidationError(resource.errorType ?: ErrorType.Network.Generic())
            }
        }
    }

    /** Unlocking needs the network, so offline the locked screen offers the support line. */
    val showUnlockPinButton: Boolean
        get() = !offlineModeDelegate.isOfflineModeEnabled()

    val supportNumber: String
        get() = configurationRepository.getSupportNumber()

    /** Sends [data] to be checked; the result is a resource the screen observes. */
    abstract fun validateData(givenScope: CoroutineScope, data: String): LiveData<Resource<String>>

    open fun nextScreen() {
        // With no current value, nothing is posted. PIN_LOCKED leads to VALIDATE_YOB and
        // VALIDATE_YOB leads to SUPPORT; SUPPORT and CLOSE have no next step.
        val next = when (_screenTransition.value?.screen ?: return) {
            UnlockPinScreen.PIN_LOCKED -> UnlockPinScreen.VALIDATE_YOB
            UnlockPinScreen.VALIDATE_YOB -> UnlockPinScreen.SUPPORT
            else -> return
        }
        // postValue updates value only when the main thread dispatches it, so two quick calls both
        // read the old step, and observers see only the last posted value.
        _screenTransition.postValue(ScreenInformation(next, ScreenDirection.FORWARD))
    }

    open fun previousScreen() {
        // A null current value, PIN_LOCKED and SUPPORT all map to CLOSE.
        val previous = when (_screenTransition.value?.screen) {
            UnlockPinScreen.VALIDATE_YOB -> UnlockPinScreen.PIN_LOCKED
            else -> UnlockPinScreen.CLOSE
        }
        _screenTransition.postValue(ScreenInformation(previous, ScreenDirection.BACK))
    }

    /** Opens the validation step over the current screen. */
    open fun showModal() {
        _screenTransition.postValue(ScreenInformation(UnlockPinScreen.VALIDATE_YOB, ScreenDirection.MODAL))
    }

    open fun handleValidationError(errorType: ErrorType) {
        // postValue lets this run from a worker thread; the flag clears on a later main-thread
        // pass.
        _showFullLoading.postValue(false)
        errorHandler.handleError(errorType)
    }

    /** The message of a refused validation with the error [code]. */
    open fun getErrorMessage(code: String?): Int = R.string.validateId_error_generic

    /**
     * A valid answer unlocks the PIN. A refused one counts; when the attempts run out only the
     * support screen is left.
     */
    protected fun processValidationResult(isValid: Boolean) {
        // Example with maxValidationAttempts = 3: the first two refusals only count, the third
        // reaches 3 and posts SUPPORT, and a fourth posts SUPPORT again because the check is >=.
        if (isValid) {
            refusedValidations = 0
            _pinUnlocked.postValue(true)
            return
        }
        refusedValidations++
        if (refusedValidations >= maxValidationAttempts) {
            _screenTransition.postValue(ScreenInformation(UnlockPinScreen.SUPPORT, ScreenDirection.FORWARD))
        }
    }

    private fun stopObservingValidation() {
        validationRequest?.removeObserver(validationRequestObserver)
        validationRequest = null
    }

    override fun onCleared() {
        // Detaches the observer so a request still running cannot call back into a cleared view
        // model.
        stopObservingValidation()
        super.onCleared()
    }
}

package com.obsarix.identityvalidation

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.commons.MessagingManager
import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.LogoutReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


/**
 * Abstract defining Identity Validation View Model.
 *
 * Override this class to define the required flow end point and business logic when sign in to the
 * application.
 *
 * @param errorHandler The [IdentityValidationErrorHandler] that will be used to handle errors.
 * @param messagingManager The [MessagingManager] that will be used to refresh the token.
 * @param sessionRepository The [AbstractSessionRepository] that will be used to manage the user session.
 * @param configurationRepository The [ConfigurationRepository] that will be used to get app configurations
 */
abstract class IdentityValidationViewModel(
    private val errorHandler: IdentityValidationErrorHandler,
    private val messagingManager: MessagingManager,
    protected open val sessionRepository: AbstractSessionRepository,
    private val configurationRepository: ConfigurationRepository,
) : ViewModel(), OnRefreshTokenCallback {

    /** Represents the error event state of the login operation  */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    /** Triggered when the Identity Validation flow determines the target screen for redirection. */
    protected val _sendToScreen = MutableLiveData<FinishScreen>()
    val sendToScreen: LiveData<FinishScreen>
        get() = _sendToScreen

    private val _showErrorMsisdn = MutableLiveData<Boolean>()
    val showErrorMsisdn: LiveData<Boolean>
        get() = _showErrorMsisdn

    /** Protected mutable live data representing the state of the loading overlay. */
    protected val _showLoading = MutableLiveData<Boolean>()

    /** Exposes an immutable LiveData for observing the loading overlay visibility. */
    val showFullLoading: LiveData<Boolean>
        get() = _showLoading

    private val _showPrimaryToast = MutableLiveData<Boolean>()
    val showPrimaryToast: LiveData<Boolean>
        get() = _showPrimaryToast

    private val _doHeaderEnrichment = MutableLiveData<Unit>()
    val doHeaderEnrichment: LiveData<Unit>
        get() = _doHeaderEnrichment

    /** Holds the identity validation data for the screen. */
    protected val _identityValidationDataEvent = MutableLiveData<IdentityValidationData>()
    val identityValidationDataEvent: LiveData<IdentityValidationData>
        get() = _identityValidationDataEvent

    /** Enum that defines the finishing screen of the flow */
    enum class FinishScreen {
        LOGIN_FLOW,
        SIGN_IN_FLOW,
        ONBOARDING_FLOW
    }

    open fun onCreate() {}

    /**
     * Called when an error occurs during the login operation.
     *
     * @param errorType The type of error that occurred.
     */
    fun handleError(errorType: ErrorType) {
        errorHandler.handleError(errorType)
    }

    /*
     * These functions perform the validation action when the user clicks on the
     * validate button or close button.
     *
     * If the configuration requires logging out the user on token invalidation, the user is logged out.
     *
     * Otherwise, the header enrichment action is triggered.
    */
    open fun onValidateClick() {
        performValidationAction()
    }

    /**
     * Close follows the same path as validate. Subclasses change both by overriding
     * performValidationAction.
     */
    fun onCloseButton() {
        performValidationAction()
    }

    fun onErrorActivityResult(result: Int?) {
        // A null result or any result other than RESULT_OK only hides the loader. Header
        // enrichment is not retried.
        if (result != null && result == Activity.RESULT_OK) {
            // Setting Unit again still notifies observers, because LiveData does not skip equal
            // values. Each call triggers a new enrichment.
            _doHeaderEnrichment.value = Unit
            _showLoading.value = true
        } else {
            _showLoading.value = false
        }
    }

    /**
     * Triggered when the token refresh process fails.
     * This will hide the loader and show the primary toast.
     */
    override fun refreshTokenFailure() {
        L.d("Refresh Token Failure")
        // The callback may arrive off the main thread, and LiveData values must be set on the main
        // thread. Main.immediate runs at once when the caller is already on the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _showLoading.value = false
            _showPrimaryToast.value = true
        }
    }

    /**
     * Handles the success case of header enrichment and validates the MSISDN.
     * Updates the MSISDN in the session repository if valid, initiates token refresh.
     * @param msisdn The MSISDN obtained from header enrichment (null when the check passed without one).
     */
    suspend fun onHeaderEnrichmentSucceeded(msisdn: String?) {
        if (msisdn == null || isValidMsisdn(msisdn)) {
            // The MSISDN must be updated before the token refresh starts.
            updateMsisdn(msisdn)
            refreshToken()
        } else {
            // An invalid MSISDN leaves the session unchanged, hides the loader and shows the
            // MSISDN error.
            _showLoading.value = false
            _showErrorMsisdn.value = true
        }
    }

    protected open fun performValidationAction() {
        // When the configuration asks for logout, header enrichment is skipped and session data is
        // cleared.
        if (configurationRepository.logoutUserOnTokenInvalidated()) {
            viewModelScope.launch {
                _showLoading.value = true
                sessionRepository.logout(LogoutReason.CLEAR_DATA)
            }
        } else {
            _doHeaderEnrichment.value = Unit
            _showLoading.value = true
        }
    }

    abstract suspend fun isValidMsisdn(newMsisdn: String): Boolean

    /**
     * Initiates the token refresh process.
     */
    protected fun refreshToken() {
        // Runs on IO, and this view model is passed as the callback that receives
        // refreshTokenFailure.
        viewModelScope.launch(Dispatchers.IO) {
            messagingManager.refreshToken(this@IdentityValidationViewModel)
        }
    }

    private suspend fun updateMsisdn(msisdn: String?) {
        // A null MSISDN leaves the session untouched.
        if (msisdn == null) return
        // Suspends until the MSISDN is stored, so the token refresh started next
        // uses the updated session.
        sessionRepository.updateUserMsisdn(msisdn)
    }
}

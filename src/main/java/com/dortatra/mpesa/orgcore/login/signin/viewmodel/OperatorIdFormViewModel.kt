/*
 * Drives an operator ID entry form. validateInput checks the typed text against a letters-only
 * rule and a minimum-length rule, then posts the empty, valid and error flags. onSubmit first
 * looks for a stored operator with the same ID and short code, then asks the login repository for
 * the operator's status. resultObserver watches the returned LiveData and routes its loading,
 * success and error states into showLoading, triggerNavigation and onOperatorError. onCleared
 * detaches that observer.
 */
package com.dortatra.mpesa.orgcore.login.signin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.PenaltyData
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

open class OperatorIdFormViewModel(
   private val sessionRepository: OrgSessionRepository,
   private val repository: OrgLoginRepository,
   private val operatorIdMinChars: Int,
   private val configurationRepository: OrgConfigurationRepository<*>,
   private val correlationData: CorrelationData? = null
) : ViewModel() {

    val currentMSISDN: String?
        get() = sessionRepository.getCurrentMSISDN()

    fun hasLoggedUsers(): Boolean = sessionRepository.getHasLoggedUsers()

    /**
     * Keeps the LiveData of the latest status request so onCleared can remove resultObserver from
     * it.
     */
    private var cancelRequest: LiveData<Resource<OperatorStatus>>? = null

    private val errorMessageMutable = MutableLiveData<TextResource>()
    val errorMessage: LiveData<TextResource> = errorMessageMutable

    private val validInputMutable = MutableLiveData<Boolean>()
    val validInput: LiveData<Boolean> = validInputMutable

    private val nonEmptyInputMutable = MutableLiveData<Boolean>()
    val nonEmptyInput: LiveData<Boolean> = nonEmptyInputMutable

    private val errorStateMutable = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = errorStateMutable

    private val onOperatorErrorMutable = MutableLiveData<ErrorState>()
    val onOperatorError: LiveData<ErrorState> = onOperatorErrorMutable

    /**
     * The non-letter rule carries a message and raises the error state. The length rule only
     * disables submission. With operatorIdMinChars 4, "abc" fails just the length rule, so
     * submission is disabled with no error shown.
     */
    protected open val validator: GenericValidator<String, InputState> = GenericValidator<String, InputState>().apply {
        addSimpleRule(::containsNonLetters, InputState.DISABLE_SUBMISSION_ERROR, PenaltyData(errorResource = TextResource(R.string.inputOperatorID_error_containsNonLetters)))
        addSimpleRule(::isTooShort, InputState.DISABLE_SUBMISSION_NO_ERROR)
    }

    private val showLoadingMutable = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = showLoadingMutable

    private val triggerNavigationMutable = MutableLiveData<OperatorStatus>()
    val triggerNavigation: LiveData<OperatorStatus> = triggerNavigationMutable

    /**
     * Returns true at the first character that Character.isLetter rejects, so digits, spaces and
     * symbols all fail. Empty input returns false.
     */
    private fun containsNonLetters(input: String): Boolean {
        for (char in input.toCharArray()) {
            if (!Character.isLetter(char)) {
                return true
            }
        }
        return false
    }

    /**
     * Empty input counts as too short whenever operatorIdMinChars is above zero.
     */
    private fun isTooShort(it: String) = it.length < operatorIdMinChars

    /**
     * Only these statuses lead to navigation. onSuccess reports any other status, or null, as
     * OperatorStatusNotFound.
     */
    private val allowedStatuses = arrayListOf(
        OperatorStatus.ACTIVE,
        OperatorStatus.PENDING_ACTIVE,
        OperatorStatus.DORMANT,
        OperatorStatus.SUSPENDED
    )

    override fun onCleared() {
        super.onCleared()
        // The observer was attached with observeForever, which is not bound to a lifecycle.
        // Removing it here stops result callbacks once the ViewModel is cleared.
        this.cancelRequest?.removeObserver(resultObserver)
        this.cancelRequest = null
    }

    fun validateInput(currentInput: String?) {
        // Null is treated as empty, so it fails only the length rule.
        val text = currentInput ?: ""
        nonEmptyInputMutable.postValue(text.isNotEmpty())

        // When no rule fails, the message is cleared, the error flag is reset and the input is
        // marked valid. The return then leaves validateInput.
        val error = validator.findErrorOrNull(text) ?: run {
            errorMessageMutable.postValue(TextResource.empty)
            errorStateMutable.postValue(false)
            validInputMutable.postValue(true)
            return
        }
        // Only a failing rule with an errorResource posts a message. When just the length rule
        // fails, the message posted earlier stays in place.
        error.penaltyData.errorResource?.let(errorMessageMutable::postValue)
        validInputMutable.postValue(false)
        when (error.penalty) {
            InputState.DISABLE_SUBMISSION_NO_ERROR -> {
                errorStateMutable.postValue(false)
            }
            InputState.DISABLE_SUBMISSION_ERROR -> {
                errorStateMutable.postValue(true)
            }
            else -> {}
        }
    }

    /**
     * Passing userAlreadyAcceptedDuplicated as true skips the duplicate check, so the status
     * request is sent even when a matching stored operator exists.
     */
    fun onSubmit(
        operatorID: String,
        validSessionArguments: SessionArguments.Org,
        userAlreadyAcceptedDuplicated: Boolean = false
    ) {
        L.d(TAG, "onSubmit")
        val senderShortCode = validSessionArguments.organisation?.shortCode
        val senderMsisdn = validSessionArguments.operator?.msisdn

        // With no short code the request cannot be built, so the failure is reported as a generic
        // network error. This path and the duplicate path use .value, which LiveData only allows
        // on the main thread.
        if (senderShortCode == null) {
            onOperatorErrorMutable.value = ErrorState.ErrorData.DefaultError(ErrorType.Network.Generic())
            return
        }

        /*
         * Validates if an Operator with current operatorId already exists in this organisation,
         * to prompt a previous warning informing about an already paired operation
         */
        if (!userAlreadyAcceptedDuplicated) {
            // runBlocking holds the calling thread until the stored operators have been read on
            // the IO dispatcher.
            val duplicatedOperator = runBlocking(Dispatchers.IO) {
                sessionRepository.getOperators()
            }.firstOrNull { operator ->
                operator.operatorId == operatorID &&
                        operator.shortCode == validSessionArguments.organisation?.shortCode
            }

            if (duplicatedOperator != null) {
                onOperatorErrorMutable.value = ErrorState.ErrorData.InScreenInfo.DuplicatedUserWarning(
                    TextResource(R.string.operator_createOperatorIdExistsErrorMessage)
                )
                return
            }
        }

        // If the repository returns null, cancelRequest becomes null and no observer is attached,
        // so no loading state or result is posted.
        cancelRequest = repository.operatorStatus(
            scope = viewModelScope,
            shortCode = senderShortCode,
            operatorID = operatorID,
            msisdn = senderMsisdn.orEmpty(),
            correlationId = correlationData?.correlationId,
            userJourney = correlationData?.userJourney?.name
        )
            ?.also { result -> result.observeForever(resultObserver) }
    }

    private fun onSuccess(status: OperatorStatus?) {
        showLoadingMutable.postValue(false)

        // Loading is cleared before this check, so a rejected status still hides the spinner.
        if (status == null || !allowedStatuses.contains(status)) {
            onOperatorErrorMutable.postValue(ErrorState.ErrorData.OperatorStatusNotFound)
            return
        }
        triggerNavigationMutable.postValue(status)
    }

    private fun handleRequestError(errorType: ErrorType) {
        showLoadingMutable.postValue(false)

        val errorState = when {
            // An SslCertificate error becomes generic code "403-42" only when
            // validateCertificateExpirationDate returns true. Otherwise it is checked against the
            // later branches.
            errorType is ErrorType.Network.SslCertificate && configurationRepository.validateCertificateExpirationDate() -> {
                ErrorState.ErrorData.DefaultError(errorType = ErrorType.Network.Generic(errorCode = "403-42"))
            }
            errorType is ErrorType.Network.NoConnection -> {
                ErrorState.ErrorData.InScreenInfo.NoConnection(TextResource(R.string.common_error_noNetwork))
            }

            errorType is ErrorType.Network.Generic -> {
                // Known codes map to specific states. For example, "404-19" becomes an in-screen
                // OperatorNotFound message. Any unlisted code becomes a generic error with no
                // code.
                when (errorType.errorCode) {
                    "401-8" -> ErrorState.ErrorScreen(errorType = ErrorType.AccountIdentityNotValidated)
                    "403-8" -> ErrorState.ErrorScreen(errorType = ErrorType.AccountError.InvalidMsisdn)
                    "404-19" -> ErrorState.ErrorData.OperatorNotFound(TextResource(R.string.operator_status_invalidOperator))
                    "403-10", "403-42", "500-18" -> ErrorState.ErrorData.DefaultError(errorType)
                    "601" -> {
                        // A "601" error keeps its code only when validateCertificateExpirationDate
                        // returns true. Otherwise it is replaced by a generic error.
                        val finalItem = if (!configurationRepository.validateCertificateExpirationDate()) {
                            ErrorType.Network.Generic()
                        } else errorType
                        ErrorState.ErrorData.DefaultError(finalItem)
                    }
                    else -> ErrorState.ErrorData.DefaultError(errorType = ErrorType.Network.Generic())
                }
            }
            else -> {
                ErrorState.ErrorData.DefaultError(ErrorType.Network.Generic())
            }
        }

        onOperatorErrorMutable.postValue(errorState)
    }

    /**
     * This initializer runs when the ViewModel is constructed, before any onSubmit call can attach
     * it. Its handlers use postValue, so results may arrive off the main thread.
     */
    private val resultObserver = ResourceObserver(
        onLoading = { showLoadingMutable.postValue(true) },
        onSuccess = ::onSuccess,
        onError = ::handleRequestError
    )

    companion object {
        private const val TAG = "OperatorIdFormViewModel"
    }
}

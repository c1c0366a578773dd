/*
 * Keeps the state of the business id form as LiveData that the fragment observes. validateInput
 * updates the field flags on every edit. onSubmit asks OrgLoginRepository to validate the
 * identifier and watches the returned LiveData through resultObserver. A successful answer is
 * posted to triggerNavigation, and onError sorts failures into an outdated-app flag, a
 * not-whitelisted flag, an error screen or a message under the field. Only the latest request is
 * observed, and onCleared removes the observer because observeForever is not tied to a lifecycle.
 */
package com.dortatra.mpesa.orgcore.login.signin.viewmodel

import android.text.InputFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.login.ValidateBusinessIdentifier
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.obsarix.commons.TextResource
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationData
import com.pelravik.mpesa.logging.L

/**
 * The business id step of the sign-in (BusinessIdFormFragment): the till number or short code
 * typed on the numpad is checked with the server, which names the organisation and says whether
 * its owner operator must be created first.
 */
class BusinessIdFormViewModel(
    private val sessionRepository: OrgSessionRepository,
    private val repository: OrgLoginRepository,
    private val correlationData: CorrelationData? = null
) : ViewModel() {

    private val errorMessageMutable = MutableLiveData<TextResource>()
    val errorMessage: LiveData<TextResource> = errorMessageMutable

    private val errorStateMutable = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = errorStateMutable

    private val validInputMutable = MutableLiveData<Boolean>()
    val validInput: LiveData<Boolean> = validInputMutable

    private val nonEmptyInputMutable = MutableLiveData<Boolean>()
    val nonEmptyInput: LiveData<Boolean> = nonEmptyInputMutable

    private val showLoadingMutable = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = showLoadingMutable

    private val triggerNavigationMutable = MutableLiveData<ValidateBusinessIdentifier>()
    val triggerNavigation: LiveData<ValidateBusinessIdentifier> = triggerNavigationMutable

    private val disableSubmitMutable = MutableLiveData<Boolean>()
    val disableSubmit: LiveData<Boolean> = disableSubmitMutable

    private val outdatedVersionMutable = MutableLiveData<Boolean>()
    val outdatedVersion: LiveData<Boolean> = outdatedVersionMutable

    private val userNotWhitelistedMutable = MutableLiveData<Boolean>()
    val userNotWhitelisted: LiveData<Boolean> = userNotWhitelistedMutable

    private val operatorErrorStateMutable = MutableLiveData<ErrorState>()
    val operatorErrorState: LiveData<ErrorState> = operatorErrorStateMutable

    /**
     * This is the request being observed, replaced on every submit.
     */
    private var request: LiveData<Resource<ValidateBusinessIdentifier>>? = null

    /** The business id is a number: only digits are let in. */
    fun getInputFilters(): Array<InputFilter> = arrayOf(
        InputFilter { source, start, end, _, _, _ ->
            val digits = source.subSequence(start, end).filter { it.isDigit() }
            // Example: pasting 12a3 keeps 123, which is shorter than the source, so 123 replaces
            // it. Typing 5 keeps its full length, and null accepts the source unchanged.
            if (digits.length == end - start) null else digits
        }
    )

    fun validateInput(currentInput: String?) {
        val text = currentInput.orEmpty()
        // Every edit clears the message and error state, so an error from the last submit
        // disappears once the user types.
        nonEmptyInputMutable.postValue(text.isNotEmpty())
        errorMessageMutable.postValue(TextResource.empty)
        errorStateMutable.postValue(false)
        // Only digits count, so a value that got past the filter still can't be submitted.
        validInputMutable.postValue(text.isNotEmpty() && text.all { it.isDigit() })
    }

    fun onSubmit(identifier: String) {
        L.d(TAG, "onSubmit")
        // The old request's observer is removed first, so a late result of an earlier submit can't
        // post over the new one.
        request?.removeObserver(resultObserver)
        // An unknown MSISDN is sent as an empty string, and without correlation data both
        // correlation fields are null.
        request = repository.validateBusinessIdentifier(
            scope = viewModelScope,
            identifier = identifier,
            msisdn = sessionRepository.getCurrentMSISDN().orEmpty(),
            correlationId = correlationData?.correlationId,
            userJourney = correlationData?.userJourney?.name
        ).also { it.observeForever(resultObserver) }
    }

    private fun onSuccess(data: ValidateBusinessIdentifier?) {
        showLoadingMutable.postValue(false)
        // A success without data is handled as a generic network error.
        if (data == null) {
            onError(ErrorType.Network.Generic())
            return
        }
        triggerNavigationMutable.postValue(data)
    }

    private fun onError(errorType: ErrorType) {
        showLoadingMutable.postValue(false)
        // This is posted on every failure, whichever branch follows.
        disableSubmitMutable.postValue(true)
        // Version and whitelist errors raise their own flags. Account and identity errors open a
        // full error screen. A lost connection, or any other failure, shows a message under the
        // field.
        when (errorType) {
            is ErrorType.AppVersionOutdated -> outdatedVersionMutable.postValue(true)
            is ErrorType.AccountError.NotWhiteListed -> userNotWhitelistedMutable.postValue(true)
            is ErrorType.AccountError.PreCreatedOwnerOperatorMissing,
            is ErrorType.AccountError.AccountSuspended,
            is ErrorType.AccountError.AccountFrozen,
            is ErrorType.AccountError.UnexpectedError,
            is ErrorType.AccountIdentityNotValidated ->
                operatorErrorStateMutable.postValue(ErrorState.ErrorScreen(errorType))
            is ErrorType.Network.NoConnection -> showInScreenError(TextResource(R.string.common_error_noNetwork))
            else -> showInScreenError(TextResource(R.string.common_error_generic))
        }
    }

    private fun showInScreenError(message: TextResource) {
        errorMessageMutable.postValue(message)
        errorStateMutable.postValue(true)
    }

    /**
     * Loading is posted as soon as the repository reports it, and both success and error clear it.
     */
    private val resultObserver = ResourceObserver<ValidateBusinessIdentifier>(
        onLoading = { showLoadingMutable.postValue(true) },
        onSuccess = ::onSuccess,
        onError = ::onError
    )

    override fun onCleared() {
        // An observer added with observeForever stays registered until removed, so it is dropped
        // here along with the request.
        request?.removeObserver(resultObserver)
        request = null
        super.onCleared()
    }

    companion object {
        private const val TAG = "BusinessIdFormViewModel"
    }
}

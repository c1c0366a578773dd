/*
 * Runs the request an organisation user confirms with a PIN, and turns each outcome into pin pad,
 * redirect, finish or error state. request copies the entered PIN, chooses a repository call from
 * the RequestType it is given, then clears the pad. Overdraw fetch, opt-in and opt-out return
 * LiveData that is observed forever through ResourceObserver callbacks. Term-loan calls collect
 * flows on the IO dispatcher, and a reversal calls the reversal repository and then logs a BI
 * event. Errors sent to the handler under a request name come back through errorState, where
 * mapErrorState rewrites some of them and restarts the session for a wrong PIN or a locked
 * account.
 */
package com.dortatra.mpesa.orgcore.overdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel.AuthenticationMethod
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel.PinNumber
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel.FinishState
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel.RequestType
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel.ResultInformation
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel.ScreenName
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.pelravik.mpesa.bireporting.type.UserAuthenticationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.termloans.TermLoansRepository
import com.dortatra.mpesa.orgcore.transactions.reversal.OrgTransactionReversalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The constructor's requestType is read only by finishOnBackPressed; request works from its own
 * requestType argument, which shadows this property.
 */
class OrgRequestPinPadViewModel(
    private val overdrawRepository: OverdrawRepository,
    private val termLoansRepository: TermLoansRepository,
    private val orgSessionRepository: OrgSessionRepository,
    errorHandler: OrgPinPadErrorHandler,
    private val transactionReversalRepository: OrgTransactionReversalRepository,
    private val biReporting: BIReporting,
    configurationRepository: ConfigurationRepository,
    isBiometricsAvailable: Boolean,
    private val requestType: RequestType
) : RequestPinPadViewModel(errorHandler, orgSessionRepository, isBiometricsAvailable, configurationRepository) {

    /**
     * map runs mapErrorState only while error has an active observer, so the
     * session restart in launchWith happens only when the UI is watching.
     */
    override val error: LiveData<ErrorState> = errorState.map {
        // Runs once for each errorState emission that reaches an active observer, so every
        // wrong-PIN emission triggers its own session restart.
        mapErrorState(it)
    }

    /**
     * Built again on every read from the current operator and organisation, so a restart in
     * launchWith uses whatever is current when its coroutine runs.
     */
    override val validateArguments: SessionArguments.Org
        get() = SessionArguments.Org(orgSessionRepository.currentOperator, orgSessionRepository.currentOrganisation)

    // Maps request specific failures to their dedicated error states
    private fun mapErrorState(errorState: ErrorState): ErrorState {
        // This when returns early for a wrong PIN, an overdraw opt-out or opt-in DefaultError, and
        // AccountLocked; every other state falls through to the checks below.
        when (errorState) {
            is ErrorState.ErrorData.InScreenInfo.WrongPin -> {
                // Restarts the session as a side effect, then hands the wrong-PIN state on
                // unchanged so the screen can still show it.
                launchWith()
                return errorState
            }
            is ErrorState.ErrorData.DefaultError -> {
                // For example, onOptOutError reports under "overdraw_opt_out", so that failure
                // arrives here and leaves as OptOutFailed with the same request name.
                if (errorState.requestName == "overdraw_opt_out") {
                    return ErrorState.OptOut.OptOutFailed(requestName = errorState.requestName)
                } else if (errorState.requestName == "overdraw_opt_in") {
                    return ErrorState.ErrorData.OverdrawOptIn(errorType = ErrorType.OverdrawOptIn)
                }
            }
            is ErrorState.ErrorScreen -> {
                when (errorState.errorType) {
                    is ErrorType.AccountError.AccountLocked -> {
                        launchWith()
                        return errorState
                    }
                    else -> {

                    }
                }
            }
            else -> {

            }
        }
        // Only DefaultErrors not matched above reach this point; any other name, such as
        // "overdraw_balance_and_transaction", is returned unchanged.
        if (errorState is ErrorState.ErrorData.DefaultError) {
            if (errorState.requestName == "term_loan_opt_out") {
                return ErrorState.OptOut.OptOutFailed(requestName = errorState.requestName)
            } else if (errorState.requestName == "transaction_reversal") {
                // Keeps the original errorType and wraps it in the reversal-specific state.
                return ErrorState.ErrorData.TransactionReversal(errorType = errorState.errorType)
            }
        }
        return errorState
    }

    /**
     * GlobalScope ties the work to the process rather than to viewModelScope, so the restart is
     * not cancelled when this view model is cleared. User activity is recorded before
     * onStartSession receives the current SessionArguments.
     */
    private fun launchWith() {
        GlobalScope.launch {
            with(orgSessionRepository) {
                onUserActivityDetected()
                onStartSession(this@OrgRequestPinPadViewModel.validateArguments)
            }
        }
    }

    private var optOutLiveData: LiveData<Resource<Boolean>>? = null

    /**
     * The error callback captures the constructor's errorHandler, because errorHandler is only a
     * constructor parameter and not a property.
     */
    private val optOutObserver: Observer<Resource<Boolean>> = ResourceObserver<Boolean>(
        onLoading = { onOptOutLoading() },
        onSuccess = ::onOptOutSuccess,
        onError = { onOptOutError(errorHandler, it) }
    )

    private var optInLiveData: LiveData<Resource<OverdrawInformation>>? = null

    private val optInObserver: Observer<Resource<OverdrawInformation>> = ResourceObserver<OverdrawInformation>(
        onLoading = { onOptInLoading() },
        onSuccess = ::onOptInSuccess,
        onError = { onOptInError(errorHandler, it) }
    )

    /**
     * The Triple carries the overdraw information, its transactions and a flag, in the order
     * onOverdrawSuccess copies them into ResultInformation.
     */
    private var overdrawDataLiveData: LiveData<Resource<Triple<OverdrawInformation, List<OverdrawTransaction>, Boolean>>>? = null

    private val overdrawObserver: Observer<Resource<Triple<OverdrawInformation, List<OverdrawTransaction>, Boolean>>> =
        ResourceObserver<Triple<OverdrawInformation, List<OverdrawTransaction>, Boolean>>(
            onLoading = { onOverdrawLoading() },
            onSuccess = ::onOverdrawSuccess,
            onError = { onOverdrawError(errorHandler, it) }
        )

    /**
     * Observers added with observeForever stay attached until removed by hand. Setting the fields
     * to null makes a second call do nothing.
     */
    override fun removeNetworkWatcher() {
        overdrawDataLiveData?.removeObserver(overdrawObserver)
        overdrawDataLiveData = null

        optInLiveData?.removeObserver(optInObserver)
        optInLiveData = null
    }

    /**
     * Example: built with OverdrawBalanceAndTransaction and isUserRefresh false, back posts
     * FINISH_AFFINITY; with isUserRefresh true, or with any other request type, it posts FINISH.
     */
    override fun finishOnBackPressed() {
        if (requestType is RequestType.OverdrawBalanceAndTransaction) {
            if (requestType.isUserRefresh)
                _finishState.value = FinishState.FINISH
            else
                _finishState.value = FinishState.FINISH_AFFINITY
        } else {
            _finishState.value = FinishState.FINISH
        }
    }

    override fun request(requestType: RequestType, authenticationMethod: AuthenticationMethod) {
        // Any method other than BIOMETRICS is recorded as MANUAL_PIN.
        pinNumber.userAuthenticationMethod = if (AuthenticationMethod.BIOMETRICS == authenticationMethod) {
            AuthenticationMethod.BIOMETRICS
        } else {
            AuthenticationMethod.MANUAL_PIN
        }
        // Builds a separate PinNumber with its own copy of the digit list before pinNumber is
        // cleared at the end of this method.
        val pinNumberForAPI = PinNumber(
                ArrayList(pinNumber.pinDigits),
                pinNumber.userAuthenticationMethod,
                pinNumber.lastPin
        )
        when (requestType) {
            is RequestType.OverdrawBalanceAndTransaction -> {
                overdrawDataLiveData = overdrawRepository.fetchOverdrawData(viewModelScope, pinNumberForAPI.pin)
                overdrawDataLiveData?.observeForever(overdrawObserver)
            }
            is RequestType.OverdrawOptIn -> {
                optInLiveData = overdrawRepository.overdrawOptIn(viewModelScope, pinNumberForAPI.pin)

                optInLiveData?.observeForever(optInObserver)
            }
            is RequestType.OverdrawOptOut -> {
                optOutLiveData = overdrawRepository.overdrawOptOut(viewModelScope, requestType.reason, pinNumberForAPI.pin)

                optOutLiveData?.observeForever(optOutObserver)
            }
            is RequestType.TermLoanOptIn -> {
                // pinNumber.pin is read here, as the call's argument, before the clear below runs.
                // The coroutine only receives the resulting String.
                onTermLoanOptIn(pinNumber.pin, requestType.lenderId)
            }
            is RequestType.TermLoanOptOut -> {
                onTermLoanOptOut(pinNumber.pin, requestType.lenderId)
            }
            is RequestType.TransactionReversal -> {
                launchReversal(
                        pinNumberForAPI,
                        requestType.transactionId,
                        requestType.reversalType,
                        requestType.initiationType,
                        requestType.transactionType,
                        requestType.correlationData,
                        requestType.amount,
                        requestType.reasonData
                )
            }
            else -> {
                // Unmatched request types are only logged; no pin pad state is posted for them.
                L.d("Unexpected operation. request called with: requestType = $requestType, authenticationMethod = $authenticationMethod")
            }
        }
        // Runs after every branch, including the logged one, so each request needs a freshly
        // entered PIN.
        pinNumber.clear()
    }

    private fun onTermLoanOptIn(pin: String, lenderId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null lenderId is sent as an empty string. The state is set with postValue because
            // collection runs on an IO thread, not the main thread.
            termLoansRepository.optIn(pin = pin, lenderId = lenderId.orEmpty()).collect {
                when (it) {
                    is Resource.Success -> {
                        L.d("TERM LOAN OPTED IN SUCCESSFULLY, PROCEED WITH FURTHER ACTION")
                        _pinPadState.postValue(PinPadState.PIN_PAD_SUCCESS)
                    }
                    is Resource.Loading -> {
                        _pinPadState.postValue(PinPadState.PIN_PAD_LOADING)
                        L.d("LOADING....")
                    }
                    is Resource.Error -> {
                        L.d("Error while Consent-OptIn with error: ${it.errorType}")
                        _pinPadState.postValue(PinPadState.PIN_PAD_ERROR)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun onTermLoanOptOut(pin: String, lenderId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same flow and state mapping as opt-in, but calls optOut. Errors post PIN_PAD_ERROR
            // without reaching the error handler, so mapErrorState never sees them.
            termLoansRepository.optOut(pin = pin, lenderId = lenderId.orEmpty()).collect {
                when (it) {
                    is Resource.Success -> {
                        L.d("TERM LOAN OPTED OUT SUCCESSFULLY, RETURN TO DASHBOARD")
                        _pinPadState.postValue(PinPadState.PIN_PAD_SUCCESS)
                    }
                    is Resource.Loading -> {
                        _pinPadState.postValue(PinPadState.PIN_PAD_LOADING)
                        L.d("LOADING....")
                    }
                    is Resource.Error -> {
                        L.d("Error while Consent-OptOut with error: ${it.errorType}")
                        _pinPadState.postValue(PinPadState.PIN_PAD_ERROR)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun launchReversal(
        pinNumber: PinNumber,
        transactionId: String?,
        reversalType: ReversalType?,
        initiationType: InitiationType?,
        transactionType: String?,
        correlationData: CorrelationData?,
        amount: String?,
        reasonData: RevertReasonData?
    ) {
        // The event is built before the coroutine starts. initiatedBy is MANUAL even when the PIN
        // came from biometrics.
        val reversalEvent = ReportEvent.NonTransactionEvent.Reversal(
                transactionType = transactionType,
                initiationType = initiationType,
                reversalType = reversalType,
                initiatedBy = UserAuthenticationType.MANUAL,
                currency = configurationRepository.currency,
                revertReason = reasonData?.revertReason,
                otherReason = reasonData?.otherRevertReason
        )
        // Both calls run in one coroutine, so the BI event is logged only after
        // reverseTransactionWithPin returns. A null transactionId is sent as an empty string.
        viewModelScope.launch(Dispatchers.IO) {
            transactionReversalRepository.reverseTransactionWithPin(
                    givenScope = viewModelScope,
                    transactionId = transactionId.orEmpty(),
                    pinNumber = pinNumber,
                    analyticsTags = null,
                    transactionType = transactionType,
                    correlationData = correlationData,
                    amount = amount
            )
            // Logging the Transaction reversal attempt
            biReporting.log(event = reversalEvent, viewModelScope)
        }
    }

    private fun onOptOutLoading() {
        _pinPadState.postValue(PinPadState.PIN_PAD_LOADING)
    }

    /**
     * The Boolean result is only logged. Any success posts PIN_PAD_SUCCESS.
     */
    private fun onOptOutSuccess(aBoolean: Boolean?) {
        L.d("customerInfoObserver onSuccess $aBoolean")
        _pinPadState.postValue(PinPadState.PIN_PAD_SUCCESS)
    }

    private fun onOptOutError(handler: OrgPinPadErrorHandler, errorType: ErrorType) {
        L.d("customerInfoObserver onError $errorType")
        // The handler is called first with the request name that mapErrorState matches to produce
        // OptOutFailed. PIN_PAD_ERROR is posted after that.
        handler.handleError(errorType, "overdraw_opt_out")
        _pinPadState.postValue(PinPadState.PIN_PAD_ERROR)
    }

    private fun onOptInLoading() {
        _pinPadState.postValue(PinPadState.PIN_PAD_LOADING)
    }

    private fun onOptInSuccess(overdrawInformation: OverdrawInformation?) {
        L.d("customerInfoObserver onSuccess $overdrawInformation")
        // Opt-in success redirects to the dashboard instead of posting PIN_PAD_SUCCESS, and the
        // returned information is only logged.
        _redirectToScreen.postValue(ScreenName.DASHBOARD)
    }

    private fun onOptInError(handler: OrgPinPadErrorHandler, errorType: ErrorType) {
        L.d("customerInfoObserver onError $errorType")
        // "overdraw_opt_in" is the name mapErrorState turns into the OverdrawOptIn error state.
        handler.handleError(errorType, "overdraw_opt_in")
        _pinPadState.postValue(PinPadState.PIN_PAD_ERROR)
    }

    private fun onOverdrawLoading() {
        _pinPadState.postValue(PinPadState.PIN_PAD_LOADING)
    }

    private fun onOverdrawSuccess(triple: Triple<OverdrawInformation, List<OverdrawTransaction>, Boolean>?) {
        // A null payload leaves resultInformation as it was, but success is still posted.
        triple?.let {
            resultInformation = ResultInformation.OverdrawBalanceAndTransaction(
                    it.first, it.second, it.third
            )
        }
        _pinPadState.postValue(PinPadState.PIN_PAD_SUCCESS)
    }

    private fun onOverdrawError(handler: OrgPinPadErrorHandler, errorType: ErrorType) {
        // This request name matches no case in mapErrorState, so the handler's state reaches the
        // UI unchanged.
        handler.handleError(errorType, "overdraw_balance_and_transaction")
        _pinPadState.postValue(PinPadState.PIN_PAD_ERROR)
    }
}

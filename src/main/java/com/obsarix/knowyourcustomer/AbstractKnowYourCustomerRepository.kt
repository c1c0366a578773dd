/*
 * Identifies the customer by phone number (MSISDN) and reports progress through a LiveData of
 * one-shot Event<Resource<String>> values that observers read through knowYourCustomerState.
 * getCustomerDetails and startHeaderEnrichment post a loading state, then getDetails runs the
 * subclass's checkUserLoginStatus inside a single tracked job. doHeaderEnrichment checks mock
 * settings, SIM state and network type in a fixed order, and either posts an error or registers a
 * GetEntriesTokenListener with the token manager. requestMSISDN and requestMsisdnByWifi fetch and
 * format the number, save it through the session repository and return a Resource. Shared state is
 * the current job, headerEnrichmentStep and the token manager that onTokenReady signals.
 */
package com.obsarix.knowyourcustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.loginauthenticationtype.LoginAuthType
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.DeviceInfoRepository
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class AbstractKnowYourCustomerRepository(
    protected val networkApi: SharedApiLayer,
    internal val configurationRepository: ConfigurationRepository,
    internal val sessionRepository: AbstractSessionRepository,
    protected val offlineModeRepository: AbstractOfflineModeRepository,
    private val remoteLogger: RemoteLogger,
    protected val deviceInfoRepository: DeviceInfoRepository,
    internal val networkInformationProvider: NetworkInformationProvider,
    private val loginTrackingUseCase: LoginTrackingUseCase
) {
    /**
     * Holds the single in-flight fetch. getDetails returns early while this job is active, so
     * overlapping calls never start a second login check.
     */
    var getCustomerDetailsJob: Job? = null

    /**
     * The configuration is read once, on first access. Later changes to the off-net setting are
     * not seen here, although doHeaderEnrichment also reads the same setting directly.
     */
    protected val shouldUseOTTActivation: Boolean by lazy {
        configurationRepository.isOffNetActivationEnabled()
    }

    /**
     * Writable backing state for knowYourCustomerState; every loading, error and result event in
     * this class is sent with postValue.
     */
    val _knowYourCustomerState: MutableLiveData<Event<Resource<String>>> = MutableLiveData()

    val knowYourCustomerState: LiveData<Event<Resource<String>>>
        get() = _knowYourCustomerState

    /**
     * Reset to PREPARATION by getDetails, set to MOCK on the mocked-number path and to REQUEST
     * just before waiting for the token; only subclasses can also change it.
     */
    var headerEnrichmentStep: HeaderEnrichmentStep = HeaderEnrichmentStep.PREPARATION
        protected set

    val tokenProcessed = AtomicBoolean(false)

    protected val knowYourCustomerTokenManager = KnowYourCustomerTokenManager()

    /**
     * Forwards the token-ready signal to the same token manager that doHeaderEnrichment registers
     * its listener with.
     */
    fun onTokenReady() {
        knowYourCustomerTokenManager.onTokenReady()
    }

    /**
     * Returns as soon as the IO coroutine is launched; that coroutine reads the stored
     * offline-mode setting and then suspends in getDetails until the login check finishes.
     */
    open suspend fun startHeaderEnrichment(givenScope: CoroutineScope) {
        // Loading is posted only when no state exists yet, so an earlier result or error is not
        // replaced here. postValue is asynchronous, so two quick calls can both see null.
        if (knowYourCustomerState.value == null) {
            _knowYourCustomerState.postValue(Event(Resource.loading(null)))
        }
        // Ensure that getDetails() is executed on a background thread
        givenScope.launch(Dispatchers.IO) {
            val offlineModeEnabled =
                offlineModeRepository.getOfflineModeSettingValue()
            getDetails(givenScope, offlineModeEnabled, false)
        }
    }

    /**
     * Triggers the process to retrieve customer details.
     *
     * It posts a loading state to the [knowYourCustomerState] LiveData and then calls [getDetails],
     * which launches the fetch on the provided [givenScope].
     *
     * @param givenScope The [CoroutineScope] to use for launching the coroutine.
     */
    suspend fun getCustomerDetails(
        givenScope: CoroutineScope,
        offlineModeOn: Boolean,
        fromOnboarding: Boolean = false
    ) {
        // Both branches post a fresh loading event, so observers see loading before every fetch
        // started from here.
        if (knowYourCustomerState.value == null) {
            _knowYourCustomerState.postValue(Event(Resource.loading(null)))
        } else {
            knowYourCustomerState.value?.peekContent()?.isError()
            _knowYourCustomerState.postValue(Event(Resource.loading(null)))
        }
        // Suspends until the whole login check finishes, unless a job is already active; in that
        // case it returns at once.
        getDetails(givenScope, offlineModeOn, fromOnboarding)
    }

    /**
     * Fetches customer details by launching a coroutine in the provided scope.
     *
     * It first checks for an existing [getCustomerDetailsJob] and if one is active,
     * the call does nothing. If none exists or it is not active,
     * a new job is created and the user's login status is checked.
     *
     * After launching, it waits for the job to complete (if it isn't already cancelled or completed).
     *
     * @param scope The CoroutineScope in which the asynchronous call will be launched.
     * @param offlineModeOn A boolean flag to determine if the call should operate in offline mode.
     * @param fromOnboarding A boolean flag indicating whether the call is initiated during the onboarding process.
     */
    private suspend fun getDetails(
        scope: CoroutineScope,
        offlineModeOn: Boolean,
        fromOnboarding: Boolean
    ) {
        if (getCustomerDetailsJob?.isActive == true) {
            L.d("getDetails not proceeding. Job already started.")
            return
        }
        headerEnrichmentStep = HeaderEnrichmentStep.PREPARATION
        // The job's own scope is passed to checkUserLoginStatus, so coroutines launched on it
        // become children of this job, and join also waits for them.
        getCustomerDetailsJob = scope.launch {
            checkUserLoginStatus(this, offlineModeOn, fromOnboarding)
        }
        L.d("Job status: $getCustomerDetailsJob")
        if (getCustomerDetailsJob?.isCancelled == false && getCustomerDetailsJob?.isCompleted == false) {
            getCustomerDetailsJob?.join()
        }
    }

    /**
     * Subclass entry point run inside getCustomerDetailsJob; it receives the job's scope and the
     * offline and onboarding flags.
     */
    abstract suspend fun checkUserLoginStatus(
        coroutineScope: CoroutineScope,
        offlineModeOn: Boolean = false,
        fromOnboarding: Boolean = false
    )

    /**
     * Called with the mocked number on the mock path and, by default, from
     * doOnSuccessHeaderEnrichment.
     */
    abstract suspend fun requestAdditionalInformation(msisdn: String)

    /**
     * Used when mocked off-net activation is configured, or for a local SIM card when off-net
     * activation is enabled.
     */
    abstract suspend fun verifyOffNetActivation(coroutineScope: CoroutineScope)

    /**
     * Does not suspend: all checks run in an IO coroutine on givenScope, and each failing check
     * posts one error and stops.
     */
    open fun doHeaderEnrichment(
        givenScope: CoroutineScope,
        offlineModeOn: Boolean = false,
        smsChannel: Boolean = false
    ) {
        L.d("doHeaderEnrichment: Starting header enrichment")
        givenScope.launch(Dispatchers.IO) {
            Trace.startEvent(TraceEvent.HeaderEnrichment())

            // Mocked off-net activation is checked first and skips every SIM and network check.
            if (configurationRepository.getMockedOffNetActivation()) {
                L.d("doHeaderEnrichment: Mocking off net activation")
                verifyOffNetActivation(this)
                return@launch
            }

            val mockedHeaderEnrichment = configurationRepository.getMockedHeaderEnrichment()
            // A mocked number applies only when it is non-blank and mocked SIM values are off. It
            // is saved as a manual login and the IMEI is saved as null.
            if (!mockedHeaderEnrichment.isNullOrBlank() && !configurationRepository.getMockedSimCardValues()) {
                L.d("doHeaderEnrichment: Mocking header enrichment")
                loginTrackingUseCase.trackFirstTimeLoginManualInsertion()
                headerEnrichmentStep = HeaderEnrichmentStep.MOCK
                sessionRepository.saveLoginAuthenticationType(LoginAuthType.MANUAL)
                saveMSISDN(mockedHeaderEnrichment)
                saveImei(null)
                if (configurationRepository.shouldEnabledOfflineMode()) {
                    offlineModeRepository.setOfflineModeSettingValue(true)
                }
                requestAdditionalInformation(mockedHeaderEnrichment)
                return@launch
            }

            val isOfflineModeFeatureEnabled =
                configurationRepository.isOfflineModeFeatureEnabled()

            // SIM state is matched as plain strings. A state matching none of the branches below
            // falls through to the network checks.
            val simCardState = deviceInfoRepository.getSIMCardState()
            L.d("doHeaderEnrichment: SIM state - $simCardState")

            // Handle SIM card states
            when {
                simCardState == "MISSING_SIM_CARD" -> {
                    L.d("doHeaderEnrichment: Missing SIM card")
                    _knowYourCustomerState.postValue(Event(Resource.error(ErrorType.MissingSimCard)))
                    return@launch
                }
                // Example: a local card with off-net activation disabled gets
                // NotLocalNetworkSimCard. With the setting enabled, the next branch verifies
                // off-net activation, so a local card leaves here either way while the live and
                // cached settings agree.
                simCardState == "OTHER_COUNTRY_NETWORK_CARD" ||
                    (simCardState == "LOCAL_COUNTRY_NETWORK_CARD" && !configurationRepository.isOffNetActivationEnabled()) -> {
                    L.d("doHeaderEnrichment: Other country card or Local country card and offNetActivation disabled")
                    _knowYourCustomerState.postValue(Event(Resource.error(ErrorType.NotLocalNetworkSimCard)))
                    return@launch
                }
                simCardState == "LOCAL_COUNTRY_NETWORK_CARD" && shouldUseOTTActivation -> {
                    L.d("doHeaderEnrichment: Verifying off net activation")
                    verifyOffNetActivation(this)
                    return@launch
                }
            }

            // Handle network-related conditions
            if (!networkInformationProvider.isNetworkConnected) {
                L.d("doHeaderEnrichment: No network")
                _knowYourCustomerState.postValue(Event(Resource.error(ErrorType.TurnMobileNetwork)))
                return@launch
            }

            // With OTP fallback enabled, Wi-Fi goes straight to OTP validation. This check comes
            // before the SMS-channel rule, so it takes priority.
            if (configurationRepository.isOtpFallbackForHeaderEnrichmentEnabled()) {
                val networkType = networkInformationProvider.networkConnectionInfo
                if (networkType?.first == "WIFI") {
                    _knowYourCustomerState.postValue(Event(Resource.error(ErrorType.RequiresOTPValidation)))
                    return@launch
                }
            }

            // On the SMS channel with the offline feature enabled, Wi-Fi is rejected only while
            // offline mode is off.
            if (smsChannel && isOfflineModeFeatureEnabled) {
                val networkType = networkInformationProvider.networkConnectionInfo
                if (networkType?.first == "WIFI" && !offlineModeOn) {
                    L.d("doHeaderEnrichment: On WiFi network, smsChannel Enabled and offlineMode off")
                    _knowYourCustomerState.postValue(Event(Resource.error(ErrorType.TurnMobileNetworkOverWifi)))
                    return@launch
                }
            }

            // Proceed with msisdn retrieval logic
            val networkType = networkInformationProvider.networkConnectionInfo
            // A null connection info counts as not MOBILE. Example: Wi-Fi with the feature enabled
            // and offline mode on proceeds; Wi-Fi with offline mode off posts TurnMobileNetwork.
            if (networkType?.first != "MOBILE" && (!isOfflineModeFeatureEnabled || !offlineModeOn)) {
                L.d("doHeaderEnrichment: On WiFi network and offLineMode off")
                _knowYourCustomerState.postValue(Event(Resource.error(ErrorType.TurnMobileNetwork)))
                return@launch
            }

            L.d("doHeaderEnrichment: Requesting msisdn")
            // The step is marked REQUEST before the listener is registered; the listener carries
            // both offline flags for the request it will make.
            headerEnrichmentStep = HeaderEnrichmentStep.REQUEST
            val listener = GetEntriesTokenListener(this@AbstractKnowYourCustomerRepository, isOfflineModeFeatureEnabled, offlineModeOn)
            knowYourCustomerTokenManager.waitForToken(listener)
        }
    }

    /**
     * Open so subclasses can replace the default hand-off to requestAdditionalInformation.
     */
    internal open suspend fun doOnSuccessHeaderEnrichment(msisdn: String) {
        requestAdditionalInformation(msisdn)
    }

    internal fun doOnErrorHeaderEnrichment(result: Resource<String>) {
        // Example: a Generic network error with code "204" while OTP fallback is enabled becomes
        // RequiresOTPValidation; every other result is posted unchanged.
        val postedResp = if (isOTPFlowEnabledAndMsisdnNotFound(result)) {
            Event(Resource.error(ErrorType.RequiresOTPValidation))
        } else {
            Event(result)
        }
        _knowYourCustomerState.postValue(postedResp)
    }

    /**
     * The cast cannot fail, because the check before it has already confirmed the Generic type.
     */
    internal open fun isOTPFlowEnabledAndMsisdnNotFound(result: Resource<String>): Boolean =
        result.isError() &&
            result.getErrorType() is ErrorType.Network.Generic &&
            configurationRepository.isOtpFallbackForHeaderEnrichmentEnabled() &&
            (result.getErrorType() as ErrorType.Network.Generic).getErrorCode() == "204"

    protected suspend fun saveMSISDN(receivedMsisdn: String) {
        sessionRepository.saveUserMsisdn(receivedMsisdn)
    }

    /**
     * On success the number is either taken directly or, when authentication is required,
     * decrypted from encMsisdn through verifyMsisdn. It is then formatted to E.164 with the
     * configured country code. The authentication type is saved as HEADER_ENRICHMENT even if the
     * number later turns out to be null.
     */
    internal suspend fun requestMSISDN(): Resource<String> {
        val headerEnrichmentResponse = networkApi.getMsisdn()
        val msisdn = if (headerEnrichmentResponse.isSuccess) {
            loginTrackingUseCase.trackHeaderEnrichmentSuccess()
            val fetchedMsisdn = if (configurationRepository.shouldAuthenticateMsisdn()) {
                headerEnrichmentResponse.data?.response?.encMsisdn?.let {
                    val verifyMsisdnResponse = networkApi.verifyMsisdn(it)
                    trackDecryptionResult(verifyMsisdnResponse)
                    verifyMsisdnResponse.data
                }
            } else {
                headerEnrichmentResponse.data?.response?.msisdn
            }
            sessionRepository.saveLoginAuthenticationType(LoginAuthType.HEADER_ENRICHMENT)

            fetchedMsisdn?.let {
                MsisdnHelper.formatMsisdnToE164(
                    it,
                    configurationRepository.getCountryCode(),
                    configurationRepository.getCountryCode(),
                    true
                ).let {
                    // An empty formatted result is turned into null, so it fails the null check
                    // below instead of being saved.
                    if (it.isNullOrEmpty()) null else it
                }
            }
        } else {
            loginTrackingUseCase.trackHeaderEnrichmentFailure()
            if (headerEnrichmentResponse.isError()) {
                val errorType = headerEnrichmentResponse.getErrorType() as? ErrorType.Network.Generic
                // Uses -1 in the log when the error is not a Generic network error.
                val httpCode = errorType?.getHttpCode() ?: -1
                remoteLogger.remoteLogException(Exception("Header enrichment - Invalid MSISDN - errorType = $httpCode"))
                return Resource.error(headerEnrichmentResponse.getErrorType() ?: ErrorType.Network.Generic())
            } else {
                return Resource.error(ErrorType.Network.Generic())
            }
        }
        // Reached when encMsisdn or plain msisdn is missing, decryption returned no data, or
        // formatting gave nothing; any of these yields a Generic error.
        if (msisdn == null) {
            L.d("MSISDN received is empty")
            remoteLogger.remoteLogException(Exception("Header enrichment - Invalid MSISDN"))
            return Resource.error(ErrorType.Network.Generic())
        }
        L.d("MSISDN received $msisdn")
        // store MSISDN
        saveMSISDN(msisdn)
        // Persist IMEI
        val imei = headerEnrichmentResponse.data?.response?.imei
        saveImei(imei)
        return Resource.success(msisdn)
    }

    /**
     * Records whether verifyMsisdn (decryption) succeeded; this is recorded separately from the
     * header-enrichment success already recorded.
     */
    private fun trackDecryptionResult(resource: Resource<String>) =
        if (resource.isSuccess) {
            loginTrackingUseCase.trackHeaderEnrichmentDecryptionSuccess()
        } else {
            loginTrackingUseCase.trackHeaderEnrichmentDecryptionFailure()
        }

    /**
     * Unlike requestMSISDN, this path stores no IMEI and sends no remote log. OFFLINE_MODE is
     * saved as the authentication type before the number is checked.
     */
    internal suspend fun requestMsisdnByWifi(): Resource<String> {
        val headerEnrichmentResponse = networkApi.getMsisdnOverWifi()

        return if (headerEnrichmentResponse.isSuccess) {
            sessionRepository.saveLoginAuthenticationType(LoginAuthType.OFFLINE_MODE)

            val msisdn = headerEnrichmentResponse.data?.let {
                MsisdnHelper.formatMsisdnToE164(
                    it,
                    configurationRepository.getCountryCode(),
                    configurationRepository.getCountryCode(),
                    true
                ).let {
                    if (it.isNullOrEmpty()) null else it
                }
            }

            if (msisdn == null) {
                L.d("MSISDN received is empty")
                Resource.error(ErrorType.Network.Generic())
            } else {
                L.d("MSISDN received $msisdn")
                // store MSISDN
                saveMSISDN(msisdn)
                Resource.success(msisdn)
            }
        } else {
            if (headerEnrichmentResponse.isError()) Resource.error(headerEnrichmentResponse.getErrorType() ?: ErrorType.Network.Generic())
            else Resource.error(ErrorType.Network.Generic())
        }
    }

    /**
     * Runs ImeiSaver on the IO dispatcher and suspends the caller until saving finishes.
     */
    suspend fun saveImei(imei: String?) {
        withContext(Dispatchers.IO) {
            ImeiSaver(this@AbstractKnowYourCustomerRepository, imei).save()
        }
    }

    /**
     * A null error type is reported as a Generic network error, so observers always receive a
     * concrete ErrorType.
     */
    protected fun handleCustomerDetailsError(errorType: ErrorType?) {
        _knowYourCustomerState.postValue(
            Event(
                Resource.error(
                    errorType ?: ErrorType.Network.Generic()
                )
            )
        )
    }
}

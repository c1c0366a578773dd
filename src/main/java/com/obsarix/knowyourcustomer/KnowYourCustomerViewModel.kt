/*
 * Runs the customer-details check for a screen. It asks the repository for the details on a
 * background coroutine and follows the repository's LiveData with one shared observer, which
 * republishes each Event in knowYourCustomerState and starts the update workers on success. The
 * offline-mode flag is read once at construction and then kept current from the repository's
 * change flow; each request passes whatever value the flag holds at that moment.
 * sendHeaderEnrichmentResult keeps header-enrichment headers until initialize reads a number from
 * them, and onCleared detaches the shared observer.
 */
package com.obsarix.knowyourcustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.EventResourceObserver
import com.obsarix.shared.workers.UpdateWorkerDelegate
import com.obsarix.utils.MsisdnHelper
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class KnowYourCustomerViewModel(
    private val workManager: WorkManager,
    internal val knowYourCustomerRepository: AbstractKnowYourCustomerRepository,
    internal val sessionRepository: AbstractSessionRepository,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val updateWorkerDelegate: UpdateWorkerDelegate,
    private val loginTrackingUseCase: LoginTrackingUseCase
) : ViewModel(), KoinComponent {

    internal val _knowYourCustomerState = MutableLiveData<Event<Resource<String>>>()
    val knowYourCustomerState: LiveData<Event<Resource<String>>>
        get() = _knowYourCustomerState

    /**
     * Written by the change-flow collector in init and by setOfflineModeStatus, so whichever runs
     * last wins. getCustomerDetails reads it inside its coroutine, after any delay.
     */
    internal var offlineModeStatus: Boolean = false

    fun getOfflineModeStatus(): Boolean {
        return offlineModeStatus
    }

    fun setOfflineModeStatus(status: Boolean) {
        this.offlineModeStatus = status
    }

    /**
     * This is one shared instance, so the single removeObserver in onCleared detaches it however
     * often getCustomerDetails or checkCustomerDetails attached it. Loading and error Events are
     * forwarded unchanged.
     */
    internal val requestObserver = EventResourceObserver<String>(
        onLoading = { state -> _knowYourCustomerState.value = state },
        onError = { state -> _knowYourCustomerState.value = state },
        onSuccess = {
            _knowYourCustomerState.value = it
            updateWorkerDelegate.runWorkers(workManager)
        }
    )

    init {
        offlineModeRepository.offlineModeSettingChangeListener
            .onEach { offlineModeStatus = it }
            .launchIn(viewModelScope)

        // Blocks the constructing thread until the IO read returns, so the flag holds the stored
        // setting before the constructor finishes. Later changes arrive through the collector
        // above.
        offlineModeStatus = runBlocking(Dispatchers.IO) {
            offlineModeRepository.getOfflineModeSettingValue()
        }
    }

    /**
     * delayDuration is in milliseconds and postpones only the request, while null requests at
     * once. The observer is attached on the calling thread without waiting for the coroutine.
     */
    fun getCustomerDetails(fromOnboarding: Boolean = false, delayDuration: Long? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            delayDuration?.let { delay(it) }
            knowYourCustomerRepository.getCustomerDetails(viewModelScope, offlineModeStatus, fromOnboarding)
        }

        knowYourCustomerRepository.knowYourCustomerState.observeForever(requestObserver)
    }

    /**
     * Reuses the repository's last state where it can. An unhandled error is republished once, and
     * an already handled error starts a new request. A loading state also re-attaches the
     * observer. Any other unhandled state is republished and ends the call. With no state, or a
     * handled non-error state (including a handled loading state), control falls through to a new
     * request.
     */
    fun checkCustomerDetails(fromOnboarding: Boolean = false) {
        knowYourCustomerRepository.knowYourCustomerState.value?.let {
            when {
                it.peekContent().isError -> {
                    // Reading contentIfNotHandled marks the repository's Event handled, so a fresh
                    // Event wrapping the same content is passed on.
                    it.contentIfNotHandled?.let { data ->
                        requestObserver.onChanged(Event(data))
                    } ?: run { getCustomerDetails(fromOnboarding = fromOnboarding) }
                    return
                }
                else -> {
                    // A request still running: follow it until it finishes
                    if (it.peekContent().isLoading) {
                        knowYourCustomerRepository.knowYourCustomerState.observeForever(requestObserver)
                    }

                    it.contentIfNotHandled?.let { state ->
                        requestObserver.onChanged(Event(state))
                        return
                    }
                }
            }
        }

        getCustomerDetails(fromOnboarding = fromOnboarding)
    }

    fun isNewUser(): Boolean = sessionRepository.isNewUser()

    /**
     * The state of the number check as the header-enrichment screen shows it.
     */
    val customerState: LiveData<Event<Resource<String>>>
        get() = knowYourCustomerState

    private val _sendResult = MutableLiveData<Resource<String>>()

    /**
     * The number a header-enrichment answer carried, once [initialize] has read it.
     */
    val sendResult: LiveData<Resource<String>>
        get() = _sendResult

    private var headerEnrichmentHeader: Map<String, String>? = null

    /**
     * Keeps the headers of a header-enrichment answer until [initialize] reads the number in them.
     */
    fun sendHeaderEnrichmentResult(header: Map<String, String>?) {
        headerEnrichmentHeader = header
    }

    /**
     * Starts the number check. A number found in the kept header-enrichment headers is the result
     * at once (in E.164 form for the country of [countryCode], stored as the user's number);
     * otherwise the customer details are requested: for a
     * number read from the SIM card those of the stored number, else by header enrichment.
     */
    fun initialize(isSimCard: Boolean, countryCode: String) {
        // The header name is matched ignoring case, so "MSISDN" is found as well, and the first
        // matching entry is used.
        val msisdn = headerEnrichmentHeader?.entries
            ?.firstOrNull { it.key.equals(MSISDN_HEADER, ignoreCase = true) }
            ?.value
            ?.let { with(MsisdnHelper) { it.formatMsisdnToE164(countryCode, countryCode, true) } }
        // Cleared so that a later initialize call cannot reuse these headers.
        headerEnrichmentHeader = null
        when {
            // An empty formatted number counts as not found and falls through to the other
            // branches.
            !msisdn.isNullOrEmpty() -> {
                onHeaderEnrichmentSuccess(msisdn)
                _sendResult.value = Resource.success(msisdn)
            }
            isSimCard -> requestAdditionalInformation(showLoading = true)
            else -> getCustomerDetails()
        }
    }

    fun requestAdditionalInformation(): Job = viewModelScope.launch(Dispatchers.IO) {
        // The stored number is sent, or an empty string when none is stored.
        knowYourCustomerRepository.requestAdditionalInformation(sessionRepository.getCurrentUserMsisdn().orEmpty())
        // Switches to the main thread because getCustomerDetails attaches a LiveData observer.
        withContext(Dispatchers.Main) {
            getCustomerDetails()
        }
    }

    fun requestAdditionalInformation(showLoading: Boolean) {
        viewModelScope.launch {
            observeKnowYourCustomerState(showLoading)
        }
    }

    /**
     * A null number is only tracked. Otherwise the number is stored in a coroutine, and because
     * run applies to the returned Job, the tracking call runs at once without waiting for the
     * store.
     */
    fun onHeaderEnrichmentSuccess(msisdn: String?) {
        when (msisdn) {
            null -> {
                loginTrackingUseCase.trackHeaderEnrichmentSuccess()
            }
            else -> viewModelScope.launch {
                sessionRepository.updateUserMsisdn(msisdn)
            }.run {
                loginTrackingUseCase.trackHeaderEnrichmentSuccess()
            }
        }
    }

    fun onHeaderEnrichmentFailure() {
        loginTrackingUseCase.trackHeaderEnrichmentFailure()
    }

    /**
     * Public so that clearObservers can call it directly to detach the shared observer.
     */
    public override fun onCleared() {
        knowYourCustomerRepository.knowYourCustomerState.removeObserver(requestObserver)
        super.onCleared()
    }

    fun clearObservers() {
        this.onCleared()
    }

    private companion object {
        /** The header a header-enrichment answer carries the number in. */
        const val MSISDN_HEADER = "msisdn"
    }
}

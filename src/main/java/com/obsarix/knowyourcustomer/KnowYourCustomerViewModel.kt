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
    private val knowYourCustomerRepository: AbstractKnowYourCustomerRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val updateWorkerDelegate: UpdateWorkerDelegate,
    private val loginTrackingUseCase: LoginTrackingUseCase
) : ViewModel(), KoinComponent {

    private val _knowYourCustomerState = MutableLiveData<Event<Resource<String>>>()
    val knowYourCustomerState: LiveData<Event<Resource<String>>>
        get() = _knowYourCustomerState

    private var offlineModeStatus: Boolean = false

    fun getOfflineModeStatus(): Boolean {
        return offlineModeStatus
    }

    fun setOfflineModeStatus(status: Boolean) {
        this.offlineModeStatus = status
    }

    private val requestObserver = EventResourceObserver(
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

        offlineModeStatus = runBlocking(Dispatchers.IO) {
            offlineModeRepository.getOfflineModeSettingValue()
        }
    }

    fun getCustomerDetails(fromOnboarding: Boolean = false, delayDuration: Long? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            delayDuration?.let { delay(it) }
            knowYourCustomerRepository.getCustomerDetails(fromOnboarding)
        }

        knowYourCustomerRepository.knowYourCustomerState.observeForever(requestObserver)
    }

    fun checkCustomerDetails(fromOnboarding: Boolean = false) {
        knowYourCustomerRepository.knowYourCustomerState.value?.let {
            when {
                it.peekContent().isError -> {
                    it.getContentIfNotHandled()?.let { data ->
                        requestObserver.onChanged(Event(data))
                    } ?: run { getCustomerDetails(fromOnboarding = fromOnboarding) }
                    return
                }
                else -> {
                    // A request still running: follow it until it finishes
                    if (it.peekContent().isLoading) {
                        knowYourCustomerRepository.knowYourCustomerState.observeForever(requestObserver)
                    }

                    it.getContentIfNotHandled()?.let { state ->
                        requestObserver.onChanged(Event(state))
                        return
                    }
                }
            }
        }

        getCustomerDetails(fromOnboarding = fromOnboarding)
    }

    fun isNewUser(): Boolean = sessionRepository.isNewUser()

    fun requestAdditionalInformation(): Job = viewModelScope.launch(Dispatchers.IO) {
        knowYourCustomerRepository.requestAdditionalInformation(null)
        withContext(Dispatchers.Main) {
            getCustomerDetails()
        }
    }

    fun requestAdditionalInformation(showLoading: Boolean) {
        viewModelScope.launch {
            knowYourCustomerRepository.requestAdditionalInformation(showLoading)
        }
    }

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

    public override fun onCleared() {
        knowYourCustomerRepository.knowYourCustomerState.removeObserver(requestObserver)
        super.onCleared()
    }

    fun clearObservers() {
        this.onCleared()
    }
}

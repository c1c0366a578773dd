/*
 * Resolves a mini app id received from an app link into a MiniApp for the UI, or into an error
 * message. The init block looks the id up locally and starts a sync if it is missing; the
 * sync-state callbacks then look again or show an error. A found app is reported, optionally
 * recorded as a frequent, and then published on the main thread.
 */
package com.obsarix.miniapps.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.obsarix.commons.TextResource
import com.obsarix.frequents.data.IMiniAppFrequentsRepository
import com.obsarix.miniapps.model.AbstractMiniAppsRepository
import com.obsarix.miniapps.model.MiniAppsSyncState
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.onEach

class CheckMiniAppViewModel(
    private val repository: AbstractMiniAppsRepository,
    private val miniAppId: String?,
    private val biReporting: BIReporting,
    private val miniAppFrequentsRepository: IMiniAppFrequentsRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    /**
     * Refreshed only while syncState has an active observer, because asLiveData collects the flow
     * only then; until that happens it stays null.
     */
    var currentMiniAssSyncState: MiniAppsSyncState? = null

    val syncState = repository.miniAppsSyncState
        .onEach { currentMiniAssSyncState = it }
        .asLiveData(Dispatchers.Main)

    private val miniAppLiveData = MutableLiveData<MiniApp>()
    /**
     * Equal MiniApp values posted again are not re-emitted to observers.
     */
    val checkedMiniApp: LiveData<MiniApp> = miniAppLiveData.distinctUntilChanged()

    private val errorLiveData = MutableLiveData<TextResource>()
    val showError: LiveData<TextResource> = errorLiveData

    init {
        if (miniAppId == null) {
            postError()
        } else {
            // Unknown app locally: trigger a sync and wait for the sync state callbacks
            viewModelScope.launch(Dispatchers.IO) {
                repository.getMiniApp(miniAppId)?.let {
                    handleMiniAppFound(it)
                } ?: repository.syncMiniApps()
            }
        }
    }

    fun miniAppsSyncStateError() {
        postError()
    }

    /**
     * A missing id posts an error, because there is nothing to look up after the sync.
     */
    fun miniAppsSyncStateSuccess() {
        if (miniAppId == null) {
            postError()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.getMiniApp(miniAppId)?.let {
                handleMiniAppFound(it)
            } ?: withContext(Dispatchers.Main) {
                postError()
            }
        }
    }

    private fun postError() {
        // Only INVALID_APP_SIGNING gets the signing-specific title and description; any other
        // state, null included, gets the generic app-link pair.
        val error = when(currentMiniAssSyncState) {
            MiniAppsSyncState.INVALID_APP_SIGNING -> TextResource(
                R.string.appLink_ErrorMessage,
                TextResource(R.string.miniAppListing_wrongAppSigningTitle),
                TextResource(R.string.miniAppListing_wrongAppSigningDescription)
            )
            else -> TextResource(
                R.string.appLink_ErrorMessage,
                TextResource(R.string.appLink_errorMessage_title),
                TextResource(R.string.appLink_errorMessage_description)
            )
        }

        errorLiveData.value = error
    }

    private suspend fun handleMiniAppFound(miniApp: MiniApp) {
        // One event object is built and sent through both reporting calls.
        val openFromAppLinkEvent = ReportEvent.NonTransactionEvent.OpenMiniApp(
            InitiationType.APP_LINK, miniApp.antId, miniApp.name
        ).also { evt ->
            biReporting.reportBIEvent(evt)
            biReporting.reportNonTransactionBIEvent(evt)
        }

        // The frequents list is only updated when configuration enables it.
        if (configurationRepository.isMiniAppsFrequentsEnabled()) {
            miniAppFrequentsRepository.addOrUpdateFrequent(miniApp)
        }

        // LiveData.value must be set on the main thread, so this switches from the IO caller.
        withContext(Dispatchers.Main) { miniAppLiveData.value = miniApp }
    }
}

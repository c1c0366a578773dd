/*
 * Meant to be owned by a view model. The option status is a plain field, first read from the
 * repository and carried across recreation by the save and restore methods. The stored setting is
 * instead read from the repository on each call, or watched through a LiveData built from its
 * change flow. The warning check runs in a private main-thread scope unless setScope has given it
 * the caller's scope first.
 */
package com.obsarix.offlinemode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Shared offline-mode behaviour of the transaction view models: the offline option chosen for the
 * current flow, the stored offline-mode setting as LiveData, and the one-time warning that offers
 * offline mode when the device has no internet connection.
 */
class OfflineModeDelegate(
    private val offlineModeRepository: AbstractOfflineModeRepository
) : IOfflineModeDelegate {

    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Built on first request, so the change flow is only collected while something observes the
     * LiveData.
     */
    private val offlineModeOn: LiveData<Boolean> by lazy {
        offlineModeRepository.offlineModeSettingChangeListener.asLiveData()
    }

    private val showOfflineModeWarningData = MutableLiveData<Boolean>()

    /**
     * Starts from the stored setting, but afterwards only setOfflineModeStatus and restored state
     * change it, not later changes to the setting.
     */
    override var offlineModeOptionStatus: Boolean = offlineModeRepository.onOfflineMode()
        private set

    override val showOfflineModeWarning: LiveData<Boolean> = showOfflineModeWarningData

    /**
     * The scope the warning check runs in; view models pass their viewModelScope.
     */
    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun setOfflineModeStatus(offlineModeStatus: Boolean) {
        offlineModeOptionStatus = offlineModeStatus
    }

    /**
     * Offers offline mode once: when the feature is on, the device has no internet connection, the
     * setting is still off and the warning was never shown.
     */
    override fun handleOfflineModeWarning(context: Context) {
        // The repository checks come first. An online device, or a setting that is already on,
        // never touches the first-time flag.
        if (!offlineModeRepository.isOfflineModeFeatureEnabled() || offlineModeRepository.onOfflineMode() || isConnected(context)) {
            return
        }
        scope.launch {
            // The flag is cleared before the warning is posted, so later calls stop offering it
            // even if this warning is never observed.
            if (offlineModeRepository.getOfflineModeFirstTime()) {
                offlineModeRepository.uncheckOfflineModeFirstTime()
                showOfflineModeWarningData.value = true
            }
        }
    }

    override fun isOfflineModeOn(): LiveData<Boolean> = offlineModeOn

    fun isOfflineModeEnabled(): Boolean = offlineModeRepository.onOfflineMode()

    override fun hasOfflineModeEnabled(): Boolean = offlineModeRepository.onOfflineMode()

    override fun saveOfflineModeInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_OFFLINE_MODE_OPTION_STATUS, offlineModeOptionStatus)
    }

    override fun restoreOfflineModeInstanceState(outState: Bundle) {
        // When the key is absent, the value read from the repository stays in place.
        if (outState.containsKey(KEY_OFFLINE_MODE_OPTION_STATUS)) {
            offlineModeOptionStatus = outState.getBoolean(KEY_OFFLINE_MODE_OPTION_STATUS)
        }
    }

    /**
     * Having no ConnectivityManager or no active network counts as offline, which lets the warning
     * through.
     */
    private fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private companion object {
        const val KEY_OFFLINE_MODE_OPTION_STATUS = "offline_mode_option_status"
    }
}

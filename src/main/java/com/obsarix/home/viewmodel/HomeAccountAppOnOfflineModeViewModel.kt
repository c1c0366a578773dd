/*
 * Holds the offline-mode flag as LiveData. offlineMode emits only when the value changes, so
 * repeated setAppOnOfflineMode calls with the same flag don't re-notify observers.
 */
package com.obsarix.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.obsarix.shared.AppOnOfflineModeListener

class HomeAccountAppOnOfflineModeViewModel : ViewModel(), AppOnOfflineModeListener {
    override val _offlineMode = MutableLiveData<Boolean>()
    override val offlineMode: LiveData<Boolean> = _offlineMode.distinctUntilChanged()

    override fun setAppOnOfflineMode(isOnOfflineMode: Boolean) {
        _offlineMode.value = isOnOfflineMode
    }
}

/*
 * Exposes offline state as read-only LiveData backed by a mutable property, and
 * setAppOnOfflineMode changes it.
 */
package com.obsarix.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface AppOnOfflineModeListener {
    val _offlineMode: MutableLiveData<Boolean>
    val offlineMode: LiveData<Boolean>

    fun setAppOnOfflineMode(isOnOfflineMode: Boolean)
}

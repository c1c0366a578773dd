/*
 * Contract for a component that holds a screen's offline-mode status, exposes it and a warning
 * flag as LiveData, shows the warning, and saves or restores its state through a Bundle.
 */
package com.obsarix.offlinemode

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData

interface IOfflineModeDelegate {

    val offlineModeOptionStatus: Boolean
    fun setOfflineModeStatus(offlineModeStatus: Boolean)
    fun handleOfflineModeWarning(context: Context)
    fun isOfflineModeOn(): LiveData<Boolean>
    val showOfflineModeWarning: LiveData<Boolean>
    fun hasOfflineModeEnabled(): Boolean
    fun saveOfflineModeInstanceState(outState: Bundle)
    fun restoreOfflineModeInstanceState(outState: Bundle)
}

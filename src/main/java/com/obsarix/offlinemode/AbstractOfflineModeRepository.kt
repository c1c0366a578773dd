/*
 * Abstract source of offline-mode state: whether the feature exists, the persisted on/off setting
 * with a Flow of its changes, whether offline mode currently applies, and a one-time first-use
 * flag.
 */
package com.obsarix.offlinemode

import kotlinx.coroutines.flow.Flow

abstract class AbstractOfflineModeRepository {
    abstract fun isOfflineModeFeatureEnabled(): Boolean
    abstract suspend fun getOfflineModeSettingValue(): Boolean
    abstract suspend fun setOfflineModeSettingValue(enable: Boolean)
    abstract val offlineModeSettingChangeListener: Flow<Boolean>
    abstract fun onOfflineMode(): Boolean
    abstract suspend fun getOfflineModeFirstTime(): Boolean
    abstract suspend fun uncheckOfflineModeFirstTime()
}

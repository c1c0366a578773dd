/*
 * Decides whether the app runs in offline mode by combining an app-wide flag with a per-operator
 * flag kept in Realm storage, choosing between them by whether the session reports a new user. New
 * users read and write only the app-wide flag, while other users need both flags on, and writing
 * their setting also switches the app-wide flag on. Feature availability comes from remote
 * configuration while the session state is present and not logged out, and from a stored
 * per-operator value otherwise. Separate helpers record the first SMS channel use as a cached
 * timestamp, and clear it, along with the forced network login flag, once the network channel is
 * used.
 */
package com.dortatra.mpesa.orgcore.offlinemode

import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.orgcore.preferences.UserOfflineModePreferences
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.shared.SharedStorage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class OrgOfflineModeRepository(
    private val storage: RealmOrgStorageImplementation,
    private val sharedStorage: SharedStorage,
    private val configuration: ConfigurationRepository,
    private val networkInformationProvider: NetworkInformationProvider,
    private val sessionRepository: OrgSessionRepository,
    private val userOfflineModePreferences: UserOfflineModePreferences,
    private val loginTrackingUseCase: LoginTrackingUseCase,
) : AbstractOfflineModeRepository() {
    override suspend fun setOfflineModeSettingValue(enable: Boolean) {
        val isNewUser: Boolean = sessionRepository.isNewUser()
        when (isNewUser) {
            true -> storage.setOfflineMode(enable)
            else -> {
                // Existing users keep a per-operator setting; the app-wide flag must be on for it to apply
                val isGlobalOldOfflineMode: Boolean =
                    storage.getOfflineModeState("").first
                when (isGlobalOldOfflineMode) {
                    false -> storage.setOfflineMode(true)
                    else -> Unit
                }

                // With no current operator the per-operator value is not written, though the
                // app-wide flag may already have been switched on above.
                sessionRepository.getCurrentOperator()?.identifier()?.let {
                    storage.setUserOfflineMode(
                        it, enable
                    )
                }
            }
        }

        L.v("setOfflineModeSettingValue -> ${if (isNewUser) "APP" else "USER"} Offline Mode Enabled -> $enable")
    }

    override suspend fun getOfflineModeSettingValue(): Boolean {
        // Without an operator the lookup uses an empty identifier, and the app-wide half of the
        // pair is still read.
        val operatorIdentifier = sessionRepository.getCurrentOperator()?.identifier() ?: ""
        val (appOfflineMode, userOfflineMode) = storage.getOfflineModeState(operatorIdentifier)
        val isNewUser = sessionRepository.isNewUser()

        // Example: app flag true and user flag false gives true for a new user but false for an
        // existing one.
        val isOfflineMode = when (isNewUser) {
            true -> appOfflineMode
            else -> appOfflineMode && userOfflineMode
        }

        L.d(
            "offline mode status = $isOfflineMode -> " +
                if (isNewUser) "appOfflineMode = $appOfflineMode"
                else "appOfflineMode = $appOfflineMode && userOfflineMode = $userOfflineMode"
        )

        // Reading the value has a side effect: each call that finds a new user in offline mode
        // records a tracking event.
        if (isOfflineMode && isNewUser) {
            loginTrackingUseCase.trackFirstTimeLoginOfflineMode()
        }

        return isOfflineMode
    }

    override val offlineModeSettingChangeListener: Flow<Boolean> get() {
        // The mapping reruns on each storage change and reads the session at that moment. An
        // existing user with no stored entry maps to false, and this path reads only the
        // per-operator flag, not the app-wide one.
        return storage.getOfflineModeStateChangeListener { realm ->
            val operatorIdentifier = sessionRepository.getCurrentOperator()?.identifier()
            val isNewUser = sessionRepository.isNewUser()
            if (operatorIdentifier != null && !isNewUser) {
                realm.userOfflineModeList
                    .find { it.operatorIdentifier == operatorIdentifier }
                    ?.isOfflineModeOn ?: false
            } else {
                realm.offlineMode
            }
        }
    }

    override suspend fun uncheckOfflineModeFirstTime() {
        storage.uncheckOfflineModeFirstTime()
    }

    override suspend fun getOfflineModeFirstTime(): Boolean {
        return storage.getOfflineModeFirstTime {
            // A missing record counts as first time, so this reports true until a value has been
            // stored.
            it?.offlineModeFirstTimeEnabling ?: true
        }
    }

    override fun onOfflineMode(): Boolean {
        // Blocks the calling thread on the IO dispatcher to read the suspend setting. Example:
        // setting on with the network connected gives false; setting on with no network gives
        // true.
        runBlocking(Dispatchers.IO) {
            getOfflineModeSettingValue()
        }
            .takeIf { it }
            ?: return false

        return !networkInformationProvider.isNetworkConnected
    }

    override fun isOfflineModeFeatureEnabled(): Boolean {
        if (sessionRepository.isNewUser()) {
            return false
        }

        // The return inside let leaves the function directly, so the stored per-operator
        // availability is consulted only when the session state is null or LoggedOut.
        return (if (!configuration.isOfflineModeFeatureEnabled()) false else {
            sessionRepository.sessionStateFlow().value
                ?.takeIf { it !is SessionState.LoggedOut }
                ?.let {
                    return configuration.isFeatureEnabled(FeatureType.OFFLINE_MODE)
                }

            sessionRepository.getCurrentOperator()?.identifier()?.let {
                return runBlocking {
                    storage.isOfflineModeEnabledForUser(it) { realm ->
                        realm?.isFeatureAvailable ?: false
                    }
                }
            }

            false
        }) as Boolean
    }

    fun setSmsChannelUsed() {
        // Fire-and-forget on IO. The timestamp is written only if none is cached, so it keeps the
        // time of the first SMS use, and the restriction warning is reset only at that first
        // write.
        GlobalScope.launch(Dispatchers.IO) {
            val timestamp = DateUtils.getCurrentTime().timeInMillis
            val isEnabled =
                sharedStorage.getCachedTimestampValue(CACHED_SMS_CHANNEL_USED_TIMESTAMP) != null
            if (!isEnabled) {
                L.d("Sms channel used, will save timestamp: $timestamp")
                sharedStorage.setCachedTimestampValue(
                    CACHED_SMS_CHANNEL_USED_TIMESTAMP, timestamp
                )
                userOfflineModePreferences.resetOfflineModeRestrictionWarning()
            }
        }
    }

    fun networkChannelUsed() {
        GlobalScope.launch(Dispatchers.IO) {
            // Forced network login is reset on every network use, whether or not a timestamp was
            // cached.
            resetForceNetworkLogin()
            val isEnabled =
                sharedStorage.getCachedTimestampValue(CACHED_SMS_CHANNEL_USED_TIMESTAMP) != null
            if (isEnabled) {
                L.d("Network channel used, cleared timestamp saved")
                sharedStorage.clearCachedTimestampValue(CACHED_SMS_CHANNEL_USED_TIMESTAMP)
            }
        }
    }

    private suspend fun resetForceNetworkLogin() {
        storage.setForceUserNetworkLogin(
            sessionRepository.getCurrentOperator()?.identifier() ?: "", false
        )
    }

    suspend fun isUserForcedNetworkLogin(): Boolean {
        // No operator gives false without reading storage, and an operator with no stored record
        // also gives false.
        return sessionRepository.getCurrentOperator()?.identifier()?.let { msisdn ->
            storage.isUserForcedNetworkLogin(msisdn) {
                it?.forceNetworkLogin ?: false
            }
        } ?: false
    }

    suspend fun setOfflineModeFeatureForUser(enabled: Boolean) {
        // Unlike isUserForcedNetworkLogin, a missing operator does not skip the write; the empty
        // identifier is used as the key.
        val operatorIdentifier = sessionRepository.getCurrentOperator()?.identifier() ?: ""
        L.v("Setting Offline Mode Feature availability isEnabled=$enabled | operatorIdentifier=$operatorIdentifier")
        storage.setOfflineModeEnabledForUser(operatorIdentifier, enabled)
    }

    companion object {
        /**
         * Shared by setSmsChannelUsed and networkChannelUsed; the key's presence, not its value,
         * marks the SMS channel as used.
         */
        const val CACHED_SMS_CHANNEL_USED_TIMESTAMP = "cached_offline_mode_activated_timestamp"
    }
}

/*
 * Realm schema steps around user preferences and offline mode. Two boolean preferences are added
 * and the offline switch is placed in the user preferences. A per-operator offline class is then
 * created under OfflineModeRealm, and a later step removes the switch from the user preferences.
 * That removal copies nothing across, so stored switches survive only if another step moved them
 * first. Each step is skipped when its class is absent.
 */
package com.dortatra.mpesa.orgcore.storage

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.removeIfExists
import io.realm.RealmSchema

object BusinessVersion2300Migration {

    fun addBiometricsToUserPreferencesRealm(schema: RealmSchema) {
        L.v("Adding biometrics field to UserPreferencesRealm")
        schema[USER_PREFERENCES]?.addFieldIfMissing("biometrics", Boolean::class.java)
    }

    /** The offline mode switch first lived in the user preferences (moved to the app storage at 52). */
    fun addUserOfflineModeToUserPreferencesRealm(schema: RealmSchema) {
        L.v("Adding $OFFLINE_MODE_ON field to UserPreferencesRealm")
        schema[USER_PREFERENCES]?.addFieldIfMissing(OFFLINE_MODE_ON, Boolean::class.java)
    }

    fun addOfflineModeRestrictionWarningToUserPreferencesRealm(schema: RealmSchema) {
        L.v("Adding showOfflineModeRestrictionWarning field to UserPreferencesRealm")
        schema[USER_PREFERENCES]?.addFieldIfMissing("showOfflineModeRestrictionWarning", Boolean::class.java)
    }

    /**
     * The offline mode of every operator is kept in the application storage, in the list of
     * OfflineModeRealm, keyed by the operator.
     */
    fun addUserOfflineModeToAppStorageRealm(schema: RealmSchema) {
        L.v("Creating UserOfflineModeRealm and adding it to OfflineModeRealm")
        // Each entry holds one operator's switch and a forceNetworkLogin flag. The list on
        // OfflineModeRealm is added only when that class exists.
        val userOfflineMode = schema.getOrCreate("UserOfflineModeRealm")
            .addFieldIfMissing("operatorIdentifier", String::class.java, true, true)
            .addFieldIfMissing(OFFLINE_MODE_ON, Boolean::class.java)
            .addFieldIfMissing("forceNetworkLogin", Boolean::class.java)
        schema["OfflineModeRealm"]?.addListFieldIfMissing("userOfflineModeList", userOfflineMode)
    }

    fun removeOfflineModeFromUserPreferences(schema: RealmSchema) {
        L.v("Removing $OFFLINE_MODE_ON field from UserPreferencesRealm")
        // This drops the field together with every value stored in it.
        schema[USER_PREFERENCES]?.removeIfExists(OFFLINE_MODE_ON)
    }

    private const val USER_PREFERENCES = "UserPreferencesRealm"
    private const val OFFLINE_MODE_ON = "isOfflineModeOn"
}

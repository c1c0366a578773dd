/*
 * Schema steps for one database migration, each a plain function applied to the RealmSchema it is
 * given. Each step adds one or two fields to an existing class through addFieldIfMissing, so
 * replaying a step, or running it on a file that already has the field, changes nothing. When the
 * class itself is absent, the safe call on schema[...] turns the step into a no-op; it does not
 * create the class. The steps share no state, and resolveLegacyConflicts does nothing of its own
 * beyond forwarding to BusinessVersion2500Migration.
 */
package com.dortatra.mpesa.orgcore.storage

import com.pelravik.mpesa.logging.L
import io.realm.RealmSchema

object BusinessVersion2400Migration {

    fun addShowBiometricsDisclaimerToUserPreferencesRealm(schema: RealmSchema) {
        L.v("Adding showBiometricsDisclaimer field to UserPreferencesRealm")
        // isRequired is left out here, so addField receives null for it, as in every Boolean step
        // of this object.
        schema[USER_PREFERENCES]?.addFieldIfMissing("showBiometricsDisclaimer", Boolean::class.java)
    }

    /**
     * The OperatorRealm and AppPropertiesRealm conflicts left by earlier builds; the same
     * resolution runs again at 60 and only changes what is still in conflict.
     */
    fun resolveLegacyConflicts(schema: RealmSchema) {
        // Delegates wholly, so any change to the conflict resolution belongs in
        // BusinessVersion2500Migration and affects both of its callers.
        BusinessVersion2500Migration.resolveLegacyConflicts(schema)
    }

    /** The login PIN kept for the offline login (OperatorRealm.lastLogin). */
    fun addLastLoginToOperatorRealm(schema: RealmSchema) {
        L.v("Adding lastLogin field to OperatorRealm")
        schema[OPERATOR]?.addFieldIfMissing("lastLogin", ByteArray::class.java)
    }

    fun addOfflineModeFeatureToUserOfflineMode(schema: RealmSchema) {
        L.v("Adding isFeatureAvailable field to UserOfflineModeRealm")
        // The class name is written inline rather than through a constant, so renaming the class
        // means changing this literal too.
        schema["UserOfflineModeRealm"]?.addFieldIfMissing("isFeatureAvailable", Boolean::class.java)
    }

    fun addShowPaymentsDisclaimerToUserPreferencesRealm(schema: RealmSchema) {
        L.v("Adding showPaymentsDisclaimer field to UserPreferencesRealm")
        schema[USER_PREFERENCES]?.addFieldIfMissing("showPaymentsDisclaimer", Boolean::class.java)
    }

    fun addIsTokenRenewedToAppSharedPreferences(schema: RealmSchema) {
        L.v("Adding isTokenRenewed field to AppPreferencesRealm")
        schema["AppPreferencesRealm"]?.addFieldIfMissing("isTokenRenewed", Boolean::class.java)
    }

    fun addImeiToApplicationData(schema: RealmSchema) {
        L.v("Adding imei fields to ApplicationDataRealm")
        // apply keeps both fields under one null check: without ApplicationDataRealm neither field
        // is added.
        schema["ApplicationDataRealm"]?.apply {
            addFieldIfMissing("imei", String::class.java)
            addFieldIfMissing("isImeiAccepted", Boolean::class.java)
        }
    }

    /** The PIN kept for the biometric login while offline (OperatorRealm.lastLoginSymmetric). */
    fun addOfflineModeBiometricsPin(schema: RealmSchema) {
        L.v("Adding lastLoginSymmetric field to OperatorRealm")
        schema[OPERATOR]?.addFieldIfMissing("lastLoginSymmetric", ByteArray::class.java)
    }

    /**
     * Class names must match the stored classes exactly; RealmSchema.get returns null for an
     * unknown name, and the steps then quietly skip.
     */
    private const val USER_PREFERENCES = "UserPreferencesRealm"
    private const val OPERATOR = "OperatorRealm"
}

/*
 * Adds the grouping and static business classes for popular businesses, a byte-array login field
 * on the operator and a banks class to the Realm schema, and clears the stored acceptance of terms
 * and privacy. The schema steps only add classes and fields. invalidateTCAndPrivacy instead
 * changes stored data, reading the schema from the realm it is given. It checks each class and
 * field before writing, so a missing one is skipped.
 */
package com.dortatra.mpesa.orgcore.storage

import com.pelravik.mpesa.logging.L
import io.realm.DynamicRealm
import io.realm.RealmSchema

object BusinessVersion170Migration {

    fun addPopularBusinessV2Fields(schema: RealmSchema) {
        L.v("Adding the second version fields of the popular businesses")
        // Only an existing popular business class gains the new fields; the two classes below are
        // created even when PopularBusinessRealm is absent.
        schema["PopularBusinessRealm"]?.apply {
            addFieldIfMissing("orgGroup", String::class.java)
            addFieldIfMissing("amount", String::class.java)
            addFieldIfMissing("currency", String::class.java)
            addFieldIfMissing("sortPosition", Int::class.java)
        }
        L.v("Creating PopularBusinessOrgGroupRealm")
        schema.getOrCreate("PopularBusinessOrgGroupRealm")
            .addFieldIfMissing("name", String::class.java)
            .addFieldIfMissing("groupPhotoURL", String::class.java)
            .addFieldIfMissing("entityNumber", String::class.java)
            .addFieldIfMissing("type", String::class.java)
            .addFieldIfMissing("sortPosition", Int::class.java)
        L.v("Creating PopularBusinessStaticBusinessRealm")
        schema.getOrCreate("PopularBusinessStaticBusinessRealm")
            .addFieldIfMissing("type", String::class.java, true, true)
            .addFieldIfMissing("photoUrl", String::class.java)
            .addFieldIfMissing("shortCode", String::class.java, true)
            .addFieldIfMissing("sortPosition", Int::class.java)
    }

    /** The SHA G2 hash of the login PIN (OperatorRealm.g2ShaPin). */
    fun addShaG2Cert(schema: RealmSchema) {
        L.v("Adding lastLoginG2 field to OperatorRealm")
        schema["OperatorRealm"]?.addFieldIfMissing("lastLoginG2", ByteArray::class.java)
    }

    /**
     * The accepted terms and conditions and privacy policy versions are cleared, so every user
     * accepts the current documents again at the next login.
     */
    fun invalidateTCAndPrivacy(realm: DynamicRealm) {
        L.v("Invalidating the accepted terms and conditions and privacy policy")
        val schema = realm.schema
        // Comparing with true treats a missing class and a missing field alike: nothing is
        // written.
        if (schema["ApplicationDataRealm"]?.hasField(TERMS_ACCEPTED_VERSION) == true) {
            realm.where("ApplicationDataRealm").findAll().forEach { it.setNull(TERMS_ACCEPTED_VERSION) }
        }
        if (schema["OperatorRealm"]?.hasField(OPERATOR_ACCEPTED_TERMS) == true) {
            // Every operator is set to not accepted, whatever it held before.
            realm.where("OperatorRealm").findAll().forEach { it.setBoolean(OPERATOR_ACCEPTED_TERMS, false) }
        }
    }

    fun addBanks(schema: RealmSchema) {
        L.v("Creating BanksRealm")
        // Banks stand alone, with no link from any other class in this step.
        schema.getOrCreate("BanksRealm")
            .addFieldIfMissing("uniqueID", String::class.java, true, true)
            .addFieldIfMissing("name", String::class.java, true)
            .addFieldIfMissing("shortCode", String::class.java, true)
            .addFieldIfMissing("accountNumberPrefix", String::class.java)
            .addFieldIfMissing("photoUrl", String::class.java)
            .addFieldIfMissing("sortPosition", Int::class.java)
    }

    private const val TERMS_ACCEPTED_VERSION = "termsConditionsAcceptedVersion"
    private const val OPERATOR_ACCEPTED_TERMS = "acceptedTermsAndConditions"
}

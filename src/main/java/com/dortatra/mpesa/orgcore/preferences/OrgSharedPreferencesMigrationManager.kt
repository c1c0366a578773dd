/*
 * Supplies the organisation app's parts of the shared-preferences migration: the new and old realm
 * keys, the realm configuration of a database, and the copying of certain preferences into the app
 * and user preference realms. Both keys are derived from the same configured encryption value. The
 * new one comes through the key store, the old one through EncryptionUtils.getKey with an IV. Each
 * preference is written to realm first and deleted from the shared preferences only after that. A
 * preference that is not stored is skipped, and one already moved is not moved again.
 */
package com.dortatra.mpesa.orgcore.preferences

import android.app.Application
import com.obsarix.preferences.AbstractSharedPreferencesMigrationManager
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.commons.valuesfetcher.ValuesFetcher
import com.dortatra.mpesa.orgcore.storage.StorageMigrationProvider
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm
import com.dortatra.mpesa.storage.models.DBType
import io.realm.DynamicRealm
import io.realm.RealmConfiguration

/**
 * The organisation app's [AbstractSharedPreferencesMigrationManager]: the realm databases are encrypted with the
 * key derived in the key store from the storage's encryption values (as [com.dortatra.mpesa.orgstorage.OrgDBUtils]
 * does), the old key was derived with the IV kept in the shared preferences, and the preferences once kept in the
 * shared preferences move into the app preferences realm object.
 */
class OrgSharedPreferencesMigrationManager(
    application: Application,
    private val configurationRepository: ConfigurationRepository,
    remoteLogger: RemoteLogger
) : AbstractSharedPreferencesMigrationManager(application, remoteLogger) {

    /**
     * The ENCRYPTION/KEY configuration value, as UTF-8 bytes.
     */
    private fun keyMaterial(): ByteArray =
        configurationRepository.getValuesFetcher(ValuesFetcher.Structure.ENCRYPTION, ValuesFetcher.Keys.KEY)
            .toByteArray()

    /**
     * Only the key part of the key store result is used, derived with the storage class's alias,
     * key length and IV size.
     */
    override fun getNewKey(): ByteArray =
        EncryptionUtils.getKeyFromKeyStore(
            RealmOrgStorageImplementation.ALIAS,
            keyMaterial(),
            RealmOrgStorageImplementation.ENCRYPTION_KEY_LENGTH,
            RealmOrgStorageImplementation.IV_SIZE
        ).key

    /**
     * getKey is deprecated, but it is still how the old key is derived from an IV.
     */
    @Suppress("DEPRECATION")
    override fun getOldKey(iv: String): ByteArray =
        EncryptionUtils.getKey(RealmOrgStorageImplementation.ALIAS, iv, keyMaterial())

    /**
     * Built through the storage class's own configuration, with a StorageMigrationProvider.
     */
    override fun getRealmConfiguration(
        dbType: DBType,
        storageName: String,
        key: ByteArray
    ): RealmConfiguration? =
        RealmOrgStorageImplementation.getRealmConfiguration(
            dbType,
            storageName,
            key,
            StorageMigrationProvider()
        ).build()

    override fun migrateAppPreferences(appPreferencesDynamicRealm: DynamicRealm) {
        // A dynamic realm addresses the class by its simple name.
        val className = AppPreferencesRealm::class.java.simpleName
        // The first object found is reused. When there is none, one is created with
        // AppPreferencesRealm.ONE as its primary key.
        val appPreferences = appPreferencesDynamicRealm.where(className).findFirst()
            ?: appPreferencesDynamicRealm.createObject(className, AppPreferencesRealm.ONE)

        val termsKey = AppPreferencesRealm.TERMS_AND_CONDITIONS_ACCEPTED
        // contains is checked first, because getBoolean cannot tell a stored false from a missing
        // key.
        if (sharedPreferences.contains(termsKey)) {
            appPreferences.setBoolean(termsKey, sharedPreferences.getBoolean(termsKey, false))
            deletePreference(termsKey)
        }
        val languageKey = AppPreferencesRealm.LANGUAGE
        // A null string means no language is stored, so nothing is written or deleted.
        sharedPreferences.getString(languageKey, null)?.let { language ->
            appPreferences.setString(languageKey, language)
            deletePreference(languageKey)
        }
        L.v("App preferences migrated from shared preferences")
    }

    override fun migrateUserPreferences(userPreferencesDynamicRealm: DynamicRealm) {
        val className = UserPreferencesRealm::class.java.simpleName
        val biometricsKey = BIOMETRICS
        // With nothing stored there is nothing to migrate, and the realm is not touched.
        if (!sharedPreferences.contains(biometricsKey)) return
        val biometrics = sharedPreferences.getBoolean(biometricsKey, false)
        // Every user preferences object gets the same value. With no such objects, nothing is
        // written, yet the preference is still deleted below.
        userPreferencesDynamicRealm.where(className).findAll().forEach { userPreferences ->
            userPreferences.setBoolean(biometricsKey, biometrics)
        }
        deletePreference(biometricsKey)
        L.v("User preferences migrated from shared preferences")
    }

    private companion object {
        /** The realm field of [UserPreferencesRealm] that holds whether biometrics are on. */
        const val BIOMETRICS = "biometrics"
    }
}

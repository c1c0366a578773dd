/*
 * Builds and registers one encrypted Realm database per call. createDB fetches key material from
 * the storage configs and turns it into a key through the key store. It then builds the Realm
 * configuration with the file name and migration, and hands it first to the configs and then to
 * Storage, so the database is registered before anything opens it.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.commons.valuesfetcher.ValuesFetcher
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType

/**
 * Creates the encrypted Realm databases of [RealmOrgStorageImplementation] and registers them in
 * [Storage], which opens them from then on.
 */
class OrgDBUtils(private val logger: OrgStorageLogger? = null) {

    /**
     * Builds the configuration of the database [name] of type [dbType], encrypted with a key derived
     * in the key store from the storage's encryption values, with [migration] as its migration, and
     * registers it in [Storage].
     */
    fun createDB(
        name: String,
        dbType: DBType,
        migration: StorageRealmMigration,
        storageConfigs: IStorageConfigs,
        orgStorageLogger: OrgStorageLogger?
    ) {
        // A logger passed to the call wins over the one passed to the constructor; with neither,
        // nothing is logged.
        val log = orgStorageLogger ?: logger
        val keyMaterial = storageConfigs.executeValuesFetcher(
            ValuesFetcher.Structure.ENCRYPTION,
            ValuesFetcher.Keys.KEY
        ).toByteArray()
        val encryptionKey = EncryptionUtils.getKeyFromKeyStore(
            RealmOrgStorageImplementation.ALIAS,
            keyMaterial,
            RealmOrgStorageImplementation.ENCRYPTION_KEY_LENGTH,
            RealmOrgStorageImplementation.IV_SIZE
        ).key
        // The file name is name plus REALM_EXTENSION, so the same name maps to the same file on
        // every call.
        val configuration = RealmOrgStorageImplementation.getRealmConfiguration(
            dbType,
            name + RealmOrgStorageImplementation.REALM_EXTENSION,
            encryptionKey,
            migration
        ).build()
        storageConfigs.setupFlipperRealm(configuration)
        Storage.createDatabase(dbType, configuration)
        log?.d("Database $dbType created: ${configuration.realmFileName}")
    }
}

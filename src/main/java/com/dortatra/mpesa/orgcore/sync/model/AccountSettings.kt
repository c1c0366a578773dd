/*
 * Plain, database-independent copy of the operator's account settings, with companion converters
 * to and from AccountSettingsRealm that copy all five fields one to one. A new object starts as
 * ADDED with an empty currentlySyncUuid, so it counts as pending until it is marked synced. The
 * nullable overload carries its own JVM name because both toAccountSettings overloads would
 * otherwise have the same JVM signature, and fromStoredAccountSettings only forwards to that
 * overload.
 */
package com.dortatra.mpesa.orgcore.sync.model

import com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject

/**
 * The account settings of the operator (the preferred language), kept in step with the server.
 */
class AccountSettings(
    var id: Int = 0,
    var preferredLanguage: String? = null,
    override var remoteId: String? = null,
    override var syncStatus: Int = SyncableObject.SyncStatus.ADDED.ordinal,
    override var currentlySyncUuid: String = ""
) : SyncableObject {

    /**
     * syncStatus is printed as its ordinal number, not as the status name.
     */
    override fun toString(): String =
        "AccountSettings(id=$id, preferredLanguage=$preferredLanguage, remoteId=$remoteId, " +
            "syncStatus=$syncStatus, currentlySyncUuid=$currentlySyncUuid)"

    companion object {

        /**
         * Builds a new AccountSettingsRealm, which is not stored until the caller writes it.
         */
        fun toStoredAccountSettings(accountSettings: AccountSettings): AccountSettingsRealm = AccountSettingsRealm(
            id = accountSettings.id,
            preferredLanguage = accountSettings.preferredLanguage,
            remoteId = accountSettings.remoteId,
            syncStatus = accountSettings.syncStatus,
            currentlySyncUuid = accountSettings.currentlySyncUuid
        )

        fun toAccountSettings(accountSettingsRealm: AccountSettingsRealm): AccountSettings = AccountSettings(
            id = accountSettingsRealm.id,
            preferredLanguage = accountSettingsRealm.preferredLanguage,
            remoteId = accountSettingsRealm.remoteId,
            syncStatus = accountSettingsRealm.syncStatus,
            currentlySyncUuid = accountSettingsRealm.currentlySyncUuid
        )

        /** The stored settings, or null when none are stored. */
        @JvmName("toAccountSettingsOrNull")
        fun toAccountSettings(accountSettingsRealm: AccountSettingsRealm?): AccountSettings? =
            accountSettingsRealm?.let { toAccountSettings(it) }

        /** The stored settings, or null when none are stored. */
        fun fromStoredAccountSettings(accountSettingsRealm: AccountSettingsRealm?): AccountSettings? =
            toAccountSettings(accountSettingsRealm)
    }
}

/*
 * Gives synced models a common status field and the two transitions between its values: markSynced
 * always sets SYNCED, while markEdited only moves SYNCED to EDITED. As a result, ADDED and REMOVED
 * objects keep their pending action. The status is stored as the enum ordinal and read back
 * through syncStatusEnum.
 */
package com.dortatra.mpesa.orgstorage.model.sync

/**
 * An object that is kept in step with the server (favourites, payment groups, account settings).
 *
 * [remoteId] is the id the server gave the object (null until it was added there), [syncStatus]
 * the ordinal of its [SyncStatus], and [currentlySyncUuid] the id of the sync job that claimed it
 * (empty when no job is sending it).
 */
interface SyncableObject {
    var remoteId: String?
    var syncStatus: Int
    var currentlySyncUuid: String

    /** Marks the object as in step with the server. */
    fun markSynced() {
        syncStatus = SyncStatus.SYNCED.ordinal
    }

    /** Marks a change made on the device; an object not yet added on the server stays to be added. */
    fun markEdited() {
        if (syncStatusEnum == SyncStatus.SYNCED) {
            syncStatus = SyncStatus.EDITED.ordinal
        }
    }

    /** [syncStatus] as a [SyncStatus]. */
    val syncStatusEnum: SyncStatus
        get() = SyncStatus.entries[syncStatus]

    /** What still has to be sent to the server for the object. */
    enum class SyncStatus {
        /**
         * The stored number is the entry's position here, ADDED 0 to SYNCED 3. Reordering or
         * inserting entries changes the meaning of values already stored, and a number outside
         * 0..3 makes syncStatusEnum throw.
         */
        ADDED,
        EDITED,
        REMOVED,
        SYNCED
    }
}

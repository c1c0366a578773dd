/*
 * Implements the notification store on the user Realm database through Storage. Reads build a
 * RealmQuery from the companion's query helpers and then map the rows to Notification models.
 * Writes take one of three routes: they insert the mapped rows, change the matching rows in one
 * transaction through updateNotifications, or delete rows matched by id. Changes made on the
 * device set isLocalChange, which queryLocalChanges selects for getUnsyncedNotifications. A
 * deletion by the user is only a status change, while deleteNotifications and
 * deleteAllNotifications remove the rows.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationStatus
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm
import com.dortatra.mpesa.storage.NotificationsStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort

/**
 * The notification inbox of the logged in operator, kept in the user database.
 *
 * A change made on the device (read, deleted) is stored with isLocalChange set until it is synced
 * with the server, so [getUnsyncedNotifications] can hand it over.
 */
class OrgNotificationsStorage : NotificationsStorage() {

    /**
     * Rows come from queryRecent, so deleted ones are excluded and the newest come first.
     * filterList then also drops rows with showOnInbox false and keeps the order. Example: an
     * unread shown row, a read row not shown on the inbox and a deleted row give a list holding
     * only the first.
     */
    override fun getNotifications(): List<Notification> =
        Storage.getMultipleItems(DBType.USER, { realm -> queryRecent(realm) }) { list ->
            mapList(filterList(list)).map { it.toNotification() }
        }

    /**
     * Counts unread rows shown on the inbox, clamped at zero before narrowing to Int.
     */
    override fun getUnreadNotificationsCount(): Int =
        Storage.databaseGetItemCount(DBType.USER) { realm -> countNotifications(realm) }.coerceAtLeast(0L).toInt()

    /**
     * Groups the local changes by status, so a status with no changed rows has no key. Example:
     * one read row and one deleted row give a map with READ and DELETED, each holding one
     * notification.
     */
    override fun getUnsyncedNotifications(): Map<NotificationStatus, List<Notification>> =
        Storage.getMultipleItems(DBType.USER, { realm -> queryLocalChanges(realm) }) { list ->
            list.map { it.toNotification() }
        }.groupBy { it.status }

    /**
     * Hands the mapped rows to Storage in one call and returns its result.
     */
    override suspend fun saveNotifications(notifications: List<Notification>): Boolean =
        Storage.databaseInsertOrUpdateItems(DBType.USER, notifications.map { it.toNotificationRealm() })

    /**
     * The row is kept and marked DELETED, with deletedOn set in epoch milliseconds, so the
     * deletion can be synced. Returns false when no row has the id.
     */
    override fun setNotificationAsDeleted(notificationId: String): Boolean =
        updateNotifications({ realm -> queryById(notificationId, realm) }) { notification ->
            notification.status = NotificationStatus.DELETED.name
            notification.deletedOn = System.currentTimeMillis()
            notification.isLocalChange = true
        }

    override fun setNotificationAsRead(notificationId: String): Boolean =
        updateNotifications({ realm -> queryById(notificationId, realm) }) { notification ->
            notification.status = NotificationStatus.READ.name
            notification.isLocalChange = true
        }

    /**
     * Marks every unread inbox notification as read in one transaction; the Boolean from
     * updateNotifications is dropped.
     */
    override fun setNotificationsAsRead() {
        updateNotifications({ realm -> queryUnread(realm) }) { notification ->
            notification.status = NotificationStatus.READ.name
            notification.isLocalChange = true
        }
    }

    /**
     * Removes the rows with the given ids outright, leaving nothing to sync, unlike
     * setNotificationAsDeleted.
     */
    override fun deleteNotifications(deletedList: List<String>) {
        Storage.databaseTransactionToDeleteItems(DBType.USER) { realm -> queryList(deletedList, realm) }
    }

    override fun deleteAllNotifications() {
        Storage.databaseTransactionToDeleteItems(DBType.USER) { realm -> queryAll(realm) }
    }

    /**
     * Applies [change] to every notification [query] finds, in one write transaction.
     *
     * @return true when at least one notification was changed
     */
    private fun updateNotifications(
        query: (Realm) -> RealmQuery<NotificationRealm>,
        change: (NotificationRealm) -> Unit
    ): Boolean {
        // Set only inside the callback given to Storage.updateItems, so it stays false when the
        // query finds nothing.
        var changed = false
        Storage.updateItems(DBType.USER, query) { (realm, notifications) ->
            if (notifications.isNotEmpty()) {
                // executeTransaction applies every change in one write, and rolls all of them back
                // if change throws.
                realm.executeTransaction { notifications.forEach(change) }
                changed = true
            }
        }
        return changed
    }

    companion object {

        fun queryAll(realm: Realm): RealmQuery<NotificationRealm> = realm.where(NotificationRealm::class.java)

        fun queryById(id: String, realm: Realm): RealmQuery<NotificationRealm> =
            queryAll(realm).equalTo(NotificationRealm::id.name, id)

        fun queryList(ids: List<String>, realm: Realm): RealmQuery<NotificationRealm> =
            queryAll(realm).`in`(NotificationRealm::id.name, ids.toTypedArray())

        /** The notifications of the inbox with the [identifier] of their source. */
        fun queryByName(identifier: String, realm: Realm): RealmQuery<NotificationRealm> =
            queryActive(realm).equalTo(NotificationRealm::identifier.name, identifier)

        /** The notifications that are not deleted. */
        fun queryActive(realm: Realm): RealmQuery<NotificationRealm> =
            queryAll(realm).notEqualTo(NotificationRealm::status.name, NotificationStatus.DELETED.name)

        /** The notifications of the inbox not read yet. */
        fun queryUnread(realm: Realm): RealmQuery<NotificationRealm> =
            queryAll(realm)
                .equalTo(NotificationRealm::status.name, NotificationStatus.UNREAD.name)
                .equalTo(NotificationRealm::showOnInbox.name, true)

        /** The notifications that are not deleted, the newest first. */
        fun queryRecent(realm: Realm): RealmQuery<NotificationRealm> =
            queryActive(realm).sort(NotificationRealm::createdOn.name, Sort.DESCENDING)

        /** The notifications changed on the device and not synced yet. */
        fun queryLocalChanges(realm: Realm): RealmQuery<NotificationRealm> =
            queryAll(realm).equalTo(NotificationRealm::isLocalChange.name, true)

        /**
         * Matches the same rows that setNotificationsAsRead changes, so the count drops to zero
         * after that call.
         */
        fun countNotifications(realm: Realm): Long = queryUnread(realm).count()

        /** Whether [notification] is shown in the inbox. */
        fun isValid(notification: NotificationRealm): Boolean =
            notification.showOnInbox && notification.status != NotificationStatus.DELETED.name

        /** Whether [notification] is not read yet. */
        fun matches(notification: NotificationRealm): Boolean =
            notification.status == NotificationStatus.UNREAD.name

        /**
         * Keeps the input order, so a list from queryRecent stays newest first.
         */
        fun filterList(notifications: List<NotificationRealm>): List<NotificationRealm> =
            notifications.filter { isValid(it) }

        /**
         * Gives in memory the order that queryRecent gives in the database; equal createdOn values
         * keep their input order, since sortedByDescending is stable.
         */
        fun sortList(notifications: List<NotificationRealm>): List<NotificationRealm> =
            notifications.sortedByDescending { it.createdOn }

        /** A copy of the list, so it can be read once the Realm it came from is closed. */
        fun mapList(notifications: List<NotificationRealm>): List<NotificationRealm> = notifications.toList()

        /** Stores [notification]; must run inside a write transaction of [realm]. */
        fun persist(notification: NotificationRealm, realm: Realm) {
            realm.insertOrUpdate(notification)
        }

        /** Deletes the stored copy of [notification]; must run inside a write transaction of [realm]. */
        fun remove(notification: NotificationRealm, realm: Realm) {
            // Deletes by id rather than deleting the object itself, so an unmanaged copy also
            // removes its stored row.
            queryById(notification.id, realm).findAll().deleteAllFromRealm()
        }

        /** Stores [items]; must run inside a write transaction of [realm]. */
        fun writeList(items: List<NotificationRealm>, sourceRealm: Realm, realm: Realm) {
            realm.insertOrUpdate(items)
        }

        /**
         * A stored status that matches no NotificationStatus name is read as UNREAD.
         */
        private fun NotificationRealm.toNotification(): Notification = Notification(
            notificationId = id,
            updatedOn = updatedOn,
            createdOn = createdOn,
            deletedOn = deletedOn,
            type = NotificationType.getType(type),
            status = NotificationStatus.values().firstOrNull { it.name == status } ?: NotificationStatus.UNREAD,
            title = title,
            description = description,
            icon = icon,
            iconResource = drawableIcon,
            payload = payload,
            isLocalChange = isLocalChange,
            isLocalNotification = isLocalNotification,
            silent = silent,
            showOnInbox = showOnInbox,
            identifier = identifier
        )

        /**
         * Enum values are stored by name, and toNotification reads them back by name, so renaming
         * a NotificationStatus constant makes older rows read as UNREAD.
         */
        private fun Notification.toNotificationRealm(): NotificationRealm = NotificationRealm(
            id = notificationId,
            title = title,
            description = description,
            icon = icon,
            drawableIcon = iconResource,
            identifier = identifier,
            type = type.name,
            payload = payload,
            status = status.name,
            createdOn = createdOn,
            updatedOn = updatedOn,
            deletedOn = deletedOn,
            isLocalNotification = isLocalNotification,
            showOnInbox = showOnInbox,
            silent = silent,
            isLocalChange = isLocalChange
        )
    }
}

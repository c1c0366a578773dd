/*
 * Stores one inbox notification as a Realm object keyed by a string id, with text, icon
 * references, type, payload, status, three timestamps and four Boolean flags. The constructor
 * applies every argument through its realmSet$ method after injecting the proxy context. Each
 * public property forwards to realmGet$/realmSet$: on a detached object these touch the private
 * fields, and on a managed proxy they read and write the stored row. Nothing here validates or
 * relates the fields to one another.
 */
package com.dortatra.mpesa.orgstorage.model.notifications

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A notification of the inbox, received from the server or created on the device.
 */
open class NotificationRealm(
    id: String = "",
    title: String = "",
    description: String = "",
    icon: String? = null,
    drawableIcon: Int? = null,
    identifier: String? = null,
    type: String = "",
    payload: String? = null,
    status: String = "",
    createdOn: Long = 0L,
    updatedOn: Long = 0L,
    deletedOn: Long? = null,
    isLocalNotification: Boolean = false,
    showOnInbox: Boolean = false,
    silent: Boolean = false,
    isLocalChange: Boolean = false
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {

    /**
     * The id has no default generator, so callers supply it. A local and a server notification
     * with the same id would address the same row.
     */
    @PrimaryKey
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("title")
    @Required
    private var titleField: String = ""

    @RealmField("description")
    @Required
    private var descriptionField: String = ""

    /**
     * Two icon forms are kept, icon as a nullable string and drawableIcon as a nullable Int, and
     * either or both may be absent.
     */
    @RealmField("icon")
    private var iconField: String? = null

    @RealmField("drawableIcon")
    private var drawableIconField: Int? = null

    @RealmField("identifier")
    private var identifierField: String? = null

    /**
     * type and status are free strings stored as given, so any comparison on them depends on exact
     * spelling and case.
     */
    @RealmField("type")
    @Required
    private var typeField: String = ""

    /**
     * payload is kept as an opaque nullable string and is never parsed here.
     */
    @RealmField("payload")
    private var payloadField: String? = null

    @RealmField("status")
    @Required
    private var statusField: String = ""

    /**
     * createdOn and updatedOn default to 0L when not passed, so an unset timestamp reads as 0
     * rather than null.
     */
    @RealmField("createdOn")
    private var createdOnField: Long = 0L

    @RealmField("updatedOn")
    private var updatedOnField: Long = 0L

    /**
     * Nullable, unlike the other two timestamps, so null and 0 are distinct: null means no
     * deletion time is stored, while 0 is a stored value.
     */
    @RealmField("deletedOn")
    private var deletedOnField: Long? = null

    /**
     * The four flags are independent Booleans defaulting to false; setting one never changes
     * another.
     */
    @RealmField("isLocalNotification")
    private var isLocalNotificationField: Boolean = false

    @RealmField("showOnInbox")
    private var showOnInboxField: Boolean = false

    @RealmField("silent")
    private var silentField: Boolean = false

    /**
     * isLocalChange is stored like any other flag; nothing in this class clears it after a write.
     */
    @RealmField("isLocalChange")
    private var isLocalChangeField: Boolean = false

    init {
        // Comes before the setters so that on a proxy instance their overrides have the context
        // they need.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // The assignments follow the constructor's parameter order. Because the field defaults are
        // overwritten here, the constructor defaults are the ones that take effect.
        `realmSet$id`(id)
        `realmSet$title`(title)
        `realmSet$description`(description)
        `realmSet$icon`(icon)
        `realmSet$drawableIcon`(drawableIcon)
        `realmSet$identifier`(identifier)
        `realmSet$type`(type)
        `realmSet$payload`(payload)
        `realmSet$status`(status)
        `realmSet$createdOn`(createdOn)
        `realmSet$updatedOn`(updatedOn)
        `realmSet$deletedOn`(deletedOn)
        `realmSet$isLocalNotification`(isLocalNotification)
        `realmSet$showOnInbox`(showOnInbox)
        `realmSet$silent`(silent)
        `realmSet$isLocalChange`(isLocalChange)
    }

    /**
     * Getters call realmGet$ rather than the private field directly, so a managed object returns
     * its stored value instead of the unused default held in the field.
     */
    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var title: String
        get() = `realmGet$title`()
        set(value) {
            `realmSet$title`(value)
        }

    var description: String
        get() = `realmGet$description`()
        set(value) {
            `realmSet$description`(value)
        }

    var icon: String?
        get() = `realmGet$icon`()
        set(value) {
            `realmSet$icon`(value)
        }

    var drawableIcon: Int?
        get() = `realmGet$drawableIcon`()
        set(value) {
            `realmSet$drawableIcon`(value)
        }

    var identifier: String?
        get() = `realmGet$identifier`()
        set(value) {
            `realmSet$identifier`(value)
        }

    var type: String
        get() = `realmGet$type`()
        set(value) {
            `realmSet$type`(value)
        }

    var payload: String?
        get() = `realmGet$payload`()
        set(value) {
            `realmSet$payload`(value)
        }

    var status: String
        get() = `realmGet$status`()
        set(value) {
            `realmSet$status`(value)
        }

    var createdOn: Long
        get() = `realmGet$createdOn`()
        set(value) {
            `realmSet$createdOn`(value)
        }

    var updatedOn: Long
        get() = `realmGet$updatedOn`()
        set(value) {
            `realmSet$updatedOn`(value)
        }

    var deletedOn: Long?
        get() = `realmGet$deletedOn`()
        set(value) {
            `realmSet$deletedOn`(value)
        }

    var isLocalNotification: Boolean
        get() = `realmGet$isLocalNotification`()
        set(value) {
            `realmSet$isLocalNotification`(value)
        }

    var showOnInbox: Boolean
        get() = `realmGet$showOnInbox`()
        set(value) {
            `realmSet$showOnInbox`(value)
        }

    var silent: Boolean
        get() = `realmGet$silent`()
        set(value) {
            `realmSet$silent`(value)
        }

    var isLocalChange: Boolean
        get() = `realmGet$isLocalChange`()
        set(value) {
            `realmSet$isLocalChange`(value)
        }

    /**
     * For a detached notification these accessors are its only storage; a managed proxy overrides
     * them to use the database.
     */
    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$title`(): String = titleField

    override fun `realmSet$title`(value: String) {
        titleField = value
    }

    override fun `realmGet$description`(): String = descriptionField

    override fun `realmSet$description`(value: String) {
        descriptionField = value
    }

    override fun `realmGet$icon`(): String? = iconField

    override fun `realmSet$icon`(value: String?) {
        iconField = value
    }

    override fun `realmGet$drawableIcon`(): Int? = drawableIconField

    override fun `realmSet$drawableIcon`(value: Int?) {
        drawableIconField = value
    }

    override fun `realmGet$identifier`(): String? = identifierField

    override fun `realmSet$identifier`(value: String?) {
        identifierField = value
    }

    override fun `realmGet$type`(): String = typeField

    override fun `realmSet$type`(value: String) {
        typeField = value
    }

    override fun `realmGet$payload`(): String? = payloadField

    override fun `realmSet$payload`(value: String?) {
        payloadField = value
    }

    override fun `realmGet$status`(): String = statusField

    override fun `realmSet$status`(value: String) {
        statusField = value
    }

    override fun `realmGet$createdOn`(): Long = createdOnField

    override fun `realmSet$createdOn`(value: Long) {
        createdOnField = value
    }

    override fun `realmGet$updatedOn`(): Long = updatedOnField

    override fun `realmSet$updatedOn`(value: Long) {
        updatedOnField = value
    }

    override fun `realmGet$deletedOn`(): Long? = deletedOnField

    override fun `realmSet$deletedOn`(value: Long?) {
        deletedOnField = value
    }

    override fun `realmGet$isLocalNotification`(): Boolean = isLocalNotificationField

    override fun `realmSet$isLocalNotification`(value: Boolean) {
        isLocalNotificationField = value
    }

    override fun `realmGet$showOnInbox`(): Boolean = showOnInboxField

    override fun `realmSet$showOnInbox`(value: Boolean) {
        showOnInboxField = value
    }

    override fun `realmGet$silent`(): Boolean = silentField

    override fun `realmSet$silent`(value: Boolean) {
        silentField = value
    }

    override fun `realmGet$isLocalChange`(): Boolean = isLocalChangeField

    override fun `realmSet$isLocalChange`(value: Boolean) {
        isLocalChangeField = value
    }
}

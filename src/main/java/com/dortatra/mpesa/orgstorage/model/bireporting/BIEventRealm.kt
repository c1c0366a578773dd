/*
 * Queues one BI usage event as a Realm object keyed by a string id. It carries the launch id, user
 * and store identifiers, a timestamp, an event name and its packed parameters. Constructor values
 * go through the realmSet$ methods after the proxy context is injected, and each property forwards
 * to realmGet$/realmSet$, so the same code works detached and managed.
 */
package com.dortatra.mpesa.orgstorage.model.bireporting

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A usage event waiting to be sent to the BI reporting service; [parameters] holds the event's
 * parameters as "key=value" pairs joined by "|".
 */
open class BIEventRealm(
    id: String = "",
    launchID: String = "",
    msisdn: String? = null,
    operatorId: String? = null,
    userType: String? = null,
    shortCode: String? = null,
    timestamp: String = "",
    name: String = "",
    parameters: String = "",
    operatorProfile: String? = null
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface {

    /**
     * Unlike the UUID-keyed models, the id has no generated default, so the caller must supply a
     * unique value; reusing one addresses an existing event.
     */
    @PrimaryKey
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("msisdn")
    private var msisdnField: String? = null

    @RealmField("shortCode")
    private var shortCodeField: String? = null

    @RealmField("name")
    @Required
    private var nameField: String = ""

    @RealmField("parameters")
    @Required
    private var parametersField: String = ""

    /**
     * Stored as a String, so sorting on it is lexical: "9" sorts after "10" unless the values
     * share a fixed width.
     */
    @RealmField("timestamp")
    @Required
    private var timestampField: String = ""

    /**
     * The column is named operatorID while the constructor parameter is operatorId; queries must
     * use the column spelling.
     */
    @RealmField("operatorID")
    private var operatorIDField: String? = null

    @RealmField("operatorProfile")
    private var operatorProfileField: String? = null

    @RealmField("userType")
    private var userTypeField: String? = null

    @RealmField("launchID")
    @Required
    private var launchIDField: String = ""

    init {
        // Done before the setters because on a proxy they are the overridden versions.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$launchID`(launchID)
        `realmSet$msisdn`(msisdn)
        // The constructor's operatorId argument is stored through the operatorID accessor, so the
        // two spellings name the same value.
        `realmSet$operatorID`(operatorId)
        `realmSet$userType`(userType)
        `realmSet$shortCode`(shortCode)
        `realmSet$timestamp`(timestamp)
        `realmSet$name`(name)
        // Stored exactly as given; nothing here builds, checks or splits the parameter string.
        `realmSet$parameters`(parameters)
        `realmSet$operatorProfile`(operatorProfile)
    }

    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var msisdn: String?
        get() = `realmGet$msisdn`()
        set(value) {
            `realmSet$msisdn`(value)
        }

    var shortCode: String?
        get() = `realmGet$shortCode`()
        set(value) {
            `realmSet$shortCode`(value)
        }

    var name: String
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var parameters: String
        get() = `realmGet$parameters`()
        set(value) {
            `realmSet$parameters`(value)
        }

    var timestamp: String
        get() = `realmGet$timestamp`()
        set(value) {
            `realmSet$timestamp`(value)
        }

    var operatorID: String?
        get() = `realmGet$operatorID`()
        set(value) {
            `realmSet$operatorID`(value)
        }

    var operatorProfile: String?
        get() = `realmGet$operatorProfile`()
        set(value) {
            `realmSet$operatorProfile`(value)
        }

    var userType: String?
        get() = `realmGet$userType`()
        set(value) {
            `realmSet$userType`(value)
        }

    var launchID: String
        get() = `realmGet$launchID`()
        set(value) {
            `realmSet$launchID`(value)
        }

    /**
     * These accessors are the storage of a detached event; a managed proxy overrides them to read
     * and write its row.
     */
    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$msisdn`(): String? = msisdnField

    override fun `realmSet$msisdn`(value: String?) {
        msisdnField = value
    }

    override fun `realmGet$shortCode`(): String? = shortCodeField

    override fun `realmSet$shortCode`(value: String?) {
        shortCodeField = value
    }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$parameters`(): String = parametersField

    override fun `realmSet$parameters`(value: String) {
        parametersField = value
    }

    override fun `realmGet$timestamp`(): String = timestampField

    override fun `realmSet$timestamp`(value: String) {
        timestampField = value
    }

    override fun `realmGet$operatorID`(): String? = operatorIDField

    override fun `realmSet$operatorID`(value: String?) {
        operatorIDField = value
    }

    override fun `realmGet$operatorProfile`(): String? = operatorProfileField

    override fun `realmSet$operatorProfile`(value: String?) {
        operatorProfileField = value
    }

    override fun `realmGet$userType`(): String? = userTypeField

    override fun `realmSet$userType`(value: String?) {
        userTypeField = value
    }

    override fun `realmGet$launchID`(): String = launchIDField

    override fun `realmSet$launchID`(value: String) {
        launchIDField = value
    }
}

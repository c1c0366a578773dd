/*
 * Records who sent the money of one statement entry as a Realm row keyed by uniqueId, which is
 * separate from the sender's own id. Every column is @Required, so all five values are non-null
 * strings in Kotlin and in the database. Access goes through realmGet$/realmSet$, which a Realm
 * proxy overrides. The init block writes the constructor values through those methods once the
 * fields have their defaults.
 */
package com.dortatra.mpesa.shared

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Who sent the money of a statement entry.
 */
open class SenderDetailsRealm(
    uniqueId: String = "",
    id: String = "",
    name: String = "",
    type: String = "",
    picture: String = ""
) : RealmObject(), com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface {

    /**
     * uniqueId, not id, is the primary key. One sender id can appear on several rows as long as
     * each row has its own uniqueId.
     */
    @PrimaryKey
    @RealmField("uniqueId")
    @Required
    private var uniqueIdField: String = ""

    @RealmField("type")
    @Required
    private var typeField: String = ""

    @RealmField("name")
    @Required
    private var nameField: String = ""

    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("picture")
    @Required
    private var pictureField: String = ""

    /**
     * A proxy receives its object context before the setters run, so that its writes reach the
     * database.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$uniqueId`(uniqueId)
        `realmSet$id`(id)
        `realmSet$name`(name)
        `realmSet$type`(type)
        `realmSet$picture`(picture)
    }

    var uniqueId: String
        get() = `realmGet$uniqueId`()
        set(value) {
            `realmSet$uniqueId`(value)
        }

    var type: String
        get() = `realmGet$type`()
        set(value) {
            `realmSet$type`(value)
        }

    var name: String
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var picture: String
        get() = `realmGet$picture`()
        set(value) {
            `realmSet$picture`(value)
        }

    override fun `realmGet$uniqueId`(): String = uniqueIdField

    override fun `realmSet$uniqueId`(value: String) {
        uniqueIdField = value
    }

    override fun `realmGet$type`(): String = typeField

    override fun `realmSet$type`(value: String) {
        typeField = value
    }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$picture`(): String = pictureField

    override fun `realmSet$picture`(value: String) {
        pictureField = value
    }
}

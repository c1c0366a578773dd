/*
 * Stores one key and value pair of a story in Realm under a random UUID primary key, and converts
 * it to and from a Kotlin Pair. Each column is reached only through the realmGet$ and realmSet$
 * accessors. Realm's managed proxy subclass overrides those accessors to read and write the
 * database, while an unmanaged instance keeps the values in the private backing fields.
 */
package com.dortatra.mpesa.shared

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.util.UUID

/**
 * A call-to-action parameter of a story: [type] is its key, [content] its value.
 */
open class StoryActionRealm(
    uuid: String = UUID.randomUUID().toString(),
    content: String = "",
    type: String = ""
) : RealmObject(), com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface {

    /**
     * Unique in the table; because the default is random, two objects built from the same pair
     * never share a key.
     */
    @PrimaryKey
    @RealmField("uuid")
    @Required
    private var uuidField: String = ""

    @RealmField("content")
    @Required
    private var contentField: String = ""

    @RealmField("type")
    @Required
    private var typeField: String = ""

    init {
        // A managed proxy needs its object context before the setters below write through it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$uuid`(uuid)
        `realmSet$content`(content)
        `realmSet$type`(type)
    }

    var uuid: String
        get() = `realmGet$uuid`()
        set(value) {
            `realmSet$uuid`(value)
        }

    var content: String
        get() = `realmGet$content`()
        set(value) {
            `realmSet$content`(value)
        }

    var type: String
        get() = `realmGet$type`()
        set(value) {
            `realmSet$type`(value)
        }

    override fun `realmGet$uuid`(): String = uuidField

    override fun `realmSet$uuid`(value: String) {
        uuidField = value
    }

    override fun `realmGet$content`(): String = contentField

    override fun `realmSet$content`(value: String) {
        contentField = value
    }

    override fun `realmGet$type`(): String = typeField

    override fun `realmSet$type`(value: String) {
        typeField = value
    }


    /**
     * Drops the uuid: StoryActionRealm.from(x.toAction()) gives the same type and content under a
     * new key.
     */
    fun toAction(): Pair<String, String> = type to content

    companion object {
        fun from(action: Pair<String, String>): StoryActionRealm = StoryActionRealm(
            type = action.first,
            content = action.second
        )
    }
}

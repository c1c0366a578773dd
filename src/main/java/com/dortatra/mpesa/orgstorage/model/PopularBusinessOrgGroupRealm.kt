/*
 * Stores a group of popular businesses as a Realm row and converts it to and from
 * PopularBusinessesData.Group. No primary key is declared, so rows cannot be matched or replaced
 * by key. Storing the same group twice gives two rows, and the callers must clear or query the old
 * ones. The photo field is named groupPhotoURL here and photoURL on Group, and the two converters
 * translate between those names.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.PopularBusinessesData
import io.realm.RealmObject
import io.realm.annotations.RealmField
import io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A group of popular businesses (an organisation with several businesses).
 */
open class PopularBusinessOrgGroupRealm(
    name: String = "",
    groupPhotoURL: String? = null,
    entityNumber: String? = null,
    type: String = "",
    sortPosition: Int = 0
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface {

    /**
     * name and type are non-null Strings defaulting to empty. Because type is no key here, several
     * rows may share one type.
     */
    @RealmField("name")
    private var nameField: String = ""

    /**
     * This maps to Group.photoURL and stays null when the group has no photo.
     */
    @RealmField("groupPhotoURL")
    private var groupPhotoURLField: String? = null

    /**
     * entityNumber is optional and passes through unchanged in both directions.
     */
    @RealmField("entityNumber")
    private var entityNumberField: String? = null

    @RealmField("type")
    private var typeField: String = ""

    /**
     * sortPosition defaults to 0, so groups that don't set it tie at the front in ascending order.
     */
    @RealmField("sortPosition")
    private var sortPositionField: Int = 0

    init {
        // The context is injected before the setters run, so on a proxy they act through it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$name`(name)
        `realmSet$groupPhotoURL`(groupPhotoURL)
        `realmSet$entityNumber`(entityNumber)
        `realmSet$type`(type)
        `realmSet$sortPosition`(sortPosition)
    }

    var name: String
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var groupPhotoURL: String?
        get() = `realmGet$groupPhotoURL`()
        set(value) {
            `realmSet$groupPhotoURL`(value)
        }

    var entityNumber: String?
        get() = `realmGet$entityNumber`()
        set(value) {
            `realmSet$entityNumber`(value)
        }

    var type: String
        get() = `realmGet$type`()
        set(value) {
            `realmSet$type`(value)
        }

    var sortPosition: Int
        get() = `realmGet$sortPosition`()
        set(value) {
            `realmSet$sortPosition`(value)
        }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$groupPhotoURL`(): String? = groupPhotoURLField

    override fun `realmSet$groupPhotoURL`(value: String?) {
        groupPhotoURLField = value
    }

    override fun `realmGet$entityNumber`(): String? = entityNumberField

    override fun `realmSet$entityNumber`(value: String?) {
        entityNumberField = value
    }

    override fun `realmGet$type`(): String = typeField

    override fun `realmSet$type`(value: String) {
        typeField = value
    }

    override fun `realmGet$sortPosition`(): Int = sortPositionField

    override fun `realmSet$sortPosition`(value: Int) {
        sortPositionField = value
    }


    /**
     * The arguments are positional: type, name, entityNumber, groupPhotoURL, sortPosition. type
     * and name are both String, and entityNumber and groupPhotoURL are both String?, so a reorder
     * of Group's parameters would compile and silently swap values.
     */
    fun to(): PopularBusinessesData.Group = PopularBusinessesData.Group(
        type,
        name,
        entityNumber,
        groupPhotoURL,
        sortPosition
    )

    companion object {
        // This builds an unmanaged object, reading photoURL from the group into groupPhotoURL.
        fun from(group: PopularBusinessesData.Group): PopularBusinessOrgGroupRealm = PopularBusinessOrgGroupRealm(
            name = group.name,
            groupPhotoURL = group.photoURL,
            entityNumber = group.entityNumber,
            type = group.type,
            sortPosition = group.sortPosition
        )
    }
}

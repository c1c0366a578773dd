/*
 * Stores a popular-business category as a Realm row keyed by its type string, with a list of
 * PopularBusinessCategoryNameRealm entries (one per language) and a sort position. from converts
 * each Category.Name into a name object inside a new RealmList, and to maps them back into a plain
 * list. This pair converts a whole category, names included, in one call.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.PopularBusinessesData
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A category of popular businesses, with its name in every language.
 */
open class PopularBusinessCategoryRealm(
    name: RealmList<PopularBusinessCategoryNameRealm> = RealmList(),
    type: String = "",
    sortPosition: Int = 0
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface {

    @RealmField("name")
    private var nameField: RealmList<PopularBusinessCategoryNameRealm> = RealmList()

    /**
     * type is the primary key, so there is at most one category per type string; the empty default
     * is also a valid key, shared by objects left at default.
     */
    @PrimaryKey
    @RealmField("type")
    @Required
    private var typeField: String = ""

    @RealmField("sortPosition")
    private var sortPositionField: Int = 0

    init {
        // The context is injected before the setters, since on a proxy they act through it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$name`(name)
        `realmSet$type`(type)
        `realmSet$sortPosition`(sortPosition)
    }

    var name: RealmList<PopularBusinessCategoryNameRealm>
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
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

    override fun `realmGet$name`(): RealmList<PopularBusinessCategoryNameRealm> = nameField

    override fun `realmSet$name`(value: RealmList<PopularBusinessCategoryNameRealm>) {
        nameField = value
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
     * The arguments are positional: type, names, sortPosition. name.map builds a new plain List of
     * Name objects, so changing it does not touch the stored RealmList.
     */
    fun to(): PopularBusinessesData.Category = PopularBusinessesData.Category(
        type,
        name.map { it.to() },
        sortPosition
    )

    companion object {
        // mapTo fills a new RealmList in source order, so the names keep their order, and each
        // name gets a fresh random uuid through PopularBusinessCategoryNameRealm.from.
        fun from(category: PopularBusinessesData.Category): PopularBusinessCategoryRealm = PopularBusinessCategoryRealm(
            name = category.name.mapTo(RealmList()) { PopularBusinessCategoryNameRealm.from(it) },
            type = category.type,
            sortPosition = category.sortPosition
        )
    }
}

/*
 * Stores one mini app as a Realm row keyed by id, with lists of translations, categories,
 * discovery categories and per-category ordering linked to other Realm models. The five list
 * properties are nullable RealmLists. The constructor defaults each one to a fresh empty
 * RealmList, while the backing fields default to null, and init writes the constructor values over
 * those fields. A default-constructed instance therefore holds empty lists, and only an explicit
 * null argument leaves a list null. All values pass through realmGet$/realmSet$ accessor pairs, so
 * the public properties hold no storage of their own.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A mini app the organisation can open, with its translations and categories.
 */
open class MiniAppRealm(
    id: String = "",
    antId: String = "",
    name: String = "",
    nameTranslations: RealmList<MapRealm>? = RealmList(),
    description: String? = null,
    descriptionTranslations: RealmList<MapRealm>? = RealmList(),
    color: Int? = null,
    iconUrl: String? = null,
    featuredUrl: String? = null,
    discoveryCategory: RealmList<DiscoveryCategoryRealm>? = RealmList(),
    categories: RealmList<MiniAppCategoryRealm>? = RealmList(),
    orderOfMiniAppPerDiscoveryCategory: RealmList<MiniAppOrderInDiscoveryCategoryRealm>? = RealmList()
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {

    /**
     * Primary key: two instances with the same id map to one row, so only one of them can be
     * stored at a time.
     */
    @PrimaryKey
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("name")
    @Required
    private var nameField: String = ""

    /**
     * Translations are lists of MapRealm key/value pairs; MapRealm keys are not unique, so a list
     * may hold the same key twice, and the reader decides which entry wins.
     */
    @RealmField("nameTranslations")
    private var nameTranslationsField: RealmList<MapRealm>? = null

    @RealmField("description")
    private var descriptionField: String? = null

    @RealmField("descriptionTranslations")
    private var descriptionTranslationsField: RealmList<MapRealm>? = null

    /**
     * color is a nullable Int, stored as given with no conversion.
     */
    @RealmField("color")
    private var colorField: Int? = null

    @RealmField("iconUrl")
    private var iconUrlField: String? = null

    @RealmField("featuredUrl")
    private var featuredUrlField: String? = null

    /**
     * This null default is only seen after construction when null is passed explicitly, because
     * init overwrites it with the constructor's empty RealmList.
     */
    @RealmField("categories")
    private var categoriesField: RealmList<MiniAppCategoryRealm>? = null

    /**
     * antId is declared after the lists but set second in init; the order among the fields does
     * not change the stored values, only their position before the init block does.
     */
    @RealmField("antId")
    @Required
    private var antIdField: String = ""

    /**
     * These lists hold DiscoveryCategoryRealm and MiniAppOrderInDiscoveryCategoryRealm rows and
     * are stored as given; nothing here keeps the two lists consistent with each other.
     */
    @RealmField("discoveryCategory")
    private var discoveryCategoryField: RealmList<DiscoveryCategoryRealm>? = null

    @RealmField("orderOfMiniAppPerDiscoveryCategory")
    private var orderOfMiniAppPerDiscoveryCategoryField: RealmList<MiniAppOrderInDiscoveryCategoryRealm>? = null

    /**
     * The backing-field initialisers above run first; keeping them before this block stops their
     * null list defaults from overwriting the constructor's lists.
     */
    init {
        // Context injection comes first so that, in a proxy, the overridden setters below already
        // have it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$antId`(antId)
        `realmSet$name`(name)
        `realmSet$nameTranslations`(nameTranslations)
        `realmSet$description`(description)
        `realmSet$descriptionTranslations`(descriptionTranslations)
        `realmSet$color`(color)
        `realmSet$iconUrl`(iconUrl)
        `realmSet$featuredUrl`(featuredUrl)
        `realmSet$discoveryCategory`(discoveryCategory)
        `realmSet$categories`(categories)
        `realmSet$orderOfMiniAppPerDiscoveryCategory`(orderOfMiniAppPerDiscoveryCategory)
    }

    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var name: String
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    /**
     * The getter of every list property may return null, so callers must null-check before
     * iterating.
     */
    var nameTranslations: RealmList<MapRealm>?
        get() = `realmGet$nameTranslations`()
        set(value) {
            `realmSet$nameTranslations`(value)
        }

    var description: String?
        get() = `realmGet$description`()
        set(value) {
            `realmSet$description`(value)
        }

    var descriptionTranslations: RealmList<MapRealm>?
        get() = `realmGet$descriptionTranslations`()
        set(value) {
            `realmSet$descriptionTranslations`(value)
        }

    var color: Int?
        get() = `realmGet$color`()
        set(value) {
            `realmSet$color`(value)
        }

    var iconUrl: String?
        get() = `realmGet$iconUrl`()
        set(value) {
            `realmSet$iconUrl`(value)
        }

    var featuredUrl: String?
        get() = `realmGet$featuredUrl`()
        set(value) {
            `realmSet$featuredUrl`(value)
        }

    var categories: RealmList<MiniAppCategoryRealm>?
        get() = `realmGet$categories`()
        set(value) {
            `realmSet$categories`(value)
        }

    var antId: String
        get() = `realmGet$antId`()
        set(value) {
            `realmSet$antId`(value)
        }

    var discoveryCategory: RealmList<DiscoveryCategoryRealm>?
        get() = `realmGet$discoveryCategory`()
        set(value) {
            `realmSet$discoveryCategory`(value)
        }

    var orderOfMiniAppPerDiscoveryCategory: RealmList<MiniAppOrderInDiscoveryCategoryRealm>?
        get() = `realmGet$orderOfMiniAppPerDiscoveryCategory`()
        set(value) {
            `realmSet$orderOfMiniAppPerDiscoveryCategory`(value)
        }

    /**
     * On a plain instance these accessors just read and write the private fields; on a proxy
     * subclass that overrides them, every public property and every init write goes through its
     * versions instead.
     */
    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$nameTranslations`(): RealmList<MapRealm>? = nameTranslationsField

    override fun `realmSet$nameTranslations`(value: RealmList<MapRealm>?) {
        nameTranslationsField = value
    }

    override fun `realmGet$description`(): String? = descriptionField

    override fun `realmSet$description`(value: String?) {
        descriptionField = value
    }

    override fun `realmGet$descriptionTranslations`(): RealmList<MapRealm>? = descriptionTranslationsField

    override fun `realmSet$descriptionTranslations`(value: RealmList<MapRealm>?) {
        descriptionTranslationsField = value
    }

    override fun `realmGet$color`(): Int? = colorField

    override fun `realmSet$color`(value: Int?) {
        colorField = value
    }

    override fun `realmGet$iconUrl`(): String? = iconUrlField

    override fun `realmSet$iconUrl`(value: String?) {
        iconUrlField = value
    }

    override fun `realmGet$featuredUrl`(): String? = featuredUrlField

    override fun `realmSet$featuredUrl`(value: String?) {
        featuredUrlField = value
    }

    override fun `realmGet$categories`(): RealmList<MiniAppCategoryRealm>? = categoriesField

    override fun `realmSet$categories`(value: RealmList<MiniAppCategoryRealm>?) {
        categoriesField = value
    }

    override fun `realmGet$antId`(): String = antIdField

    override fun `realmSet$antId`(value: String) {
        antIdField = value
    }

    override fun `realmGet$discoveryCategory`(): RealmList<DiscoveryCategoryRealm>? = discoveryCategoryField

    override fun `realmSet$discoveryCategory`(value: RealmList<DiscoveryCategoryRealm>?) {
        discoveryCategoryField = value
    }

    override fun `realmGet$orderOfMiniAppPerDiscoveryCategory`(): RealmList<MiniAppOrderInDiscoveryCategoryRealm>? = orderOfMiniAppPerDiscoveryCategoryField

    override fun `realmSet$orderOfMiniAppPerDiscoveryCategory`(value: RealmList<MiniAppOrderInDiscoveryCategoryRealm>?) {
        orderOfMiniAppPerDiscoveryCategoryField = value
    }
}

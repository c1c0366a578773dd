/*
 * Holds a bundle category as a Realm object keyed by an Int id, with six required text columns and
 * a RealmList of BundleRealm objects. The constructor pushes its values through realmSet$ after
 * the proxy context is injected, and the properties forward to realmGet$/realmSet$. A detached
 * category therefore keeps its data in private fields, while a managed one reads and writes the
 * database.
 */
package com.dortatra.mpesa.orgstorage.model.packages

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A category of bundles with the bundles it holds.
 */
open class BundleCategoryRealm(
    id: Int = 0,
    name: String = "",
    categoryColor: String = "",
    categoryIconUrl: String = "",
    description: String = "",
    section: String = "",
    type: String = "",
    bundlesList: RealmList<BundleRealm> = RealmList()
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface {

    /**
     * The default id is 0, so categories built without an id share one key, and an upsert of a
     * second would overwrite the first.
     */
    @PrimaryKey
    @RealmField("id")
    private var idField: Int = 0

    @RealmField("name")
    @Required
    private var nameField: String = ""

    @RealmField("categoryColor")
    @Required
    private var categoryColorField: String = ""

    @RealmField("categoryIconUrl")
    @Required
    private var categoryIconUrlField: String = ""

    @RealmField("description")
    @Required
    private var descriptionField: String = ""

    @RealmField("section")
    @Required
    private var sectionField: String = ""

    @RealmField("type")
    @Required
    private var typeField: String = ""

    /**
     * A to-many link to BundleRealm. The default expression is evaluated per call, so each
     * instance gets its own new unmanaged list and instances never share one.
     */
    @RealmField("bundlesList")
    private var bundlesListField: RealmList<BundleRealm> = RealmList()

    init {
        // Runs first so that the overridden setters of a proxy instance have their context.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$name`(name)
        `realmSet$categoryColor`(categoryColor)
        `realmSet$categoryIconUrl`(categoryIconUrl)
        `realmSet$description`(description)
        `realmSet$section`(section)
        `realmSet$type`(type)
        // On a detached category the list is stored by reference, so later changes to the caller's
        // list show up in bundlesList.
        `realmSet$bundlesList`(bundlesList)
    }

    var id: Int
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var name: String
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var categoryColor: String
        get() = `realmGet$categoryColor`()
        set(value) {
            `realmSet$categoryColor`(value)
        }

    var categoryIconUrl: String
        get() = `realmGet$categoryIconUrl`()
        set(value) {
            `realmSet$categoryIconUrl`(value)
        }

    var description: String
        get() = `realmGet$description`()
        set(value) {
            `realmSet$description`(value)
        }

    var section: String
        get() = `realmGet$section`()
        set(value) {
            `realmSet$section`(value)
        }

    var type: String
        get() = `realmGet$type`()
        set(value) {
            `realmSet$type`(value)
        }

    /**
     * On a managed category this returns the live managed list, so adding or removing bundles on
     * it must happen inside a write transaction.
     */
    var bundlesList: RealmList<BundleRealm>
        get() = `realmGet$bundlesList`()
        set(value) {
            `realmSet$bundlesList`(value)
        }

    override fun `realmGet$id`(): Int = idField

    override fun `realmSet$id`(value: Int) {
        idField = value
    }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$categoryColor`(): String = categoryColorField

    override fun `realmSet$categoryColor`(value: String) {
        categoryColorField = value
    }

    override fun `realmGet$categoryIconUrl`(): String = categoryIconUrlField

    override fun `realmSet$categoryIconUrl`(value: String) {
        categoryIconUrlField = value
    }

    override fun `realmGet$description`(): String = descriptionField

    override fun `realmSet$description`(value: String) {
        descriptionField = value
    }

    override fun `realmGet$section`(): String = sectionField

    override fun `realmSet$section`(value: String) {
        sectionField = value
    }

    override fun `realmGet$type`(): String = typeField

    override fun `realmSet$type`(value: String) {
        typeField = value
    }

    /**
     * These private-field accessors serve detached categories only; Realm's proxy overrides them
     * for managed ones.
     */
    override fun `realmGet$bundlesList`(): RealmList<BundleRealm> = bundlesListField

    override fun `realmSet$bundlesList`(value: RealmList<BundleRealm>) {
        bundlesListField = value
    }
}

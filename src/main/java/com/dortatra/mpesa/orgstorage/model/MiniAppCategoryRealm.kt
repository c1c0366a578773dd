/*
 * Stores a category name with two optional integer positions as a Realm row, assigned through the
 * accessor pairs after the backing fields take their defaults. The name is required, while either
 * position may be null.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Category of a mini app with its order in the listing and its promoted order.
 */
open class MiniAppCategoryRealm(
    name: String = "",
    order: Int? = null,
    promotedOrder: Int? = null
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface {

    @RealmField("name")
    @Required
    private var nameField: String = ""

    /**
     * Int? maps to a nullable integer column, and null is the default for both positions, so code
     * that sorts by order or promotedOrder must place nulls itself.
     */
    @RealmField("order")
    private var orderField: Int? = null

    @RealmField("promotedOrder")
    private var promotedOrderField: Int? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$name`(name)
        `realmSet$order`(order)
        `realmSet$promotedOrder`(promotedOrder)
    }

    var name: String
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var order: Int?
        get() = `realmGet$order`()
        set(value) {
            `realmSet$order`(value)
        }

    var promotedOrder: Int?
        get() = `realmGet$promotedOrder`()
        set(value) {
            `realmSet$promotedOrder`(value)
        }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$order`(): Int? = orderField

    override fun `realmSet$order`(value: Int?) {
        orderField = value
    }

    override fun `realmGet$promotedOrder`(): Int? = promotedOrderField

    override fun `realmSet$promotedOrder`(value: Int?) {
        promotedOrderField = value
    }
}

/*
 * Stores how long a bundle stays valid as a number plus a unit, both optional, so a bundle may
 * have a count without a unit, a unit without a count, or neither. As in the other models, init
 * pushes the arguments through realmSet$, and the properties forward to realmGet$/realmSet$.
 */
package com.dortatra.mpesa.orgstorage.model.packages

import io.realm.RealmObject
import io.realm.annotations.RealmField
import io.realm.com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Validity of a bundle: [value] [unit]s.
 */
open class BundleValidityRealm(
    value: Int? = null,
    unit: String? = null
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxyInterface {

    /**
     * value is an Int? column, stored as a nullable integer; null means no count, which is
     * different from 0.
     */
    @RealmField("value")
    private var valueField: Int? = null

    @RealmField("unit")
    private var unitField: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$value`(value)
        `realmSet$unit`(unit)
    }

    var value: Int?
        get() = `realmGet$value`()
        set(value) {
            `realmSet$value`(value)
        }

    var unit: String?
        get() = `realmGet$unit`()
        set(value) {
            `realmSet$unit`(value)
        }

    override fun `realmGet$value`(): Int? = valueField

    override fun `realmSet$value`(value: Int?) {
        valueField = value
    }

    override fun `realmGet$unit`(): String? = unitField

    override fun `realmSet$unit`(value: String?) {
        unitField = value
    }
}

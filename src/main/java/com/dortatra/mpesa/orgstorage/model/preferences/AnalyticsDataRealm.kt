/*
 * Records one flag per analytics identifier as a Realm row, with properties forwarding to
 * realmGet$/realmSet$ as in the other models. There is no primary key, so nothing here stops two
 * rows with the same identifier. Any lookup by identifier has to decide which of them counts.
 */
package com.dortatra.mpesa.orgstorage.model.preferences

import io.realm.RealmObject
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Whether the analytics event [identifier] was sent.
 */
open class AnalyticsDataRealm(
    identifier: String = "",
    value: Boolean = false
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxyInterface {

    @RealmField("identifier")
    @Required
    private var identifierField: String = ""

    /**
     * A Boolean column that defaults to false, so an object built with only an identifier records
     * false.
     */
    @RealmField("value")
    private var valueField: Boolean = false

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$identifier`(identifier)
        `realmSet$value`(value)
    }

    var identifier: String
        get() = `realmGet$identifier`()
        set(value) {
            `realmSet$identifier`(value)
        }

    var value: Boolean
        get() = `realmGet$value`()
        set(value) {
            `realmSet$value`(value)
        }

    override fun `realmGet$identifier`(): String = identifierField

    override fun `realmSet$identifier`(value: String) {
        identifierField = value
    }

    override fun `realmGet$value`(): Boolean = valueField

    override fun `realmSet$value`(value: Boolean) {
        valueField = value
    }
}

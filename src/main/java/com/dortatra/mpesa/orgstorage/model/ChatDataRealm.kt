/*
 * Pairs a short code with an optional link in a Realm row, assigned through the accessor pairs
 * like the other models.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.RealmField
import io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Chat link generated for a short code.
 */
open class ChatDataRealm(
    shortCode: String = "",
    link: String? = null
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface {

    @RealmField("shortCode")
    private var shortCodeField: String = ""

    /**
     * link stays null until a value is given.
     */
    @RealmField("link")
    private var linkField: String? = null

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$shortCode`(shortCode)
        `realmSet$link`(link)
    }

    var shortCode: String
        get() = `realmGet$shortCode`()
        set(value) {
            `realmSet$shortCode`(value)
        }

    var link: String?
        get() = `realmGet$link`()
        set(value) {
            `realmSet$link`(value)
        }

    override fun `realmGet$shortCode`(): String = shortCodeField

    override fun `realmSet$shortCode`(value: String) {
        shortCodeField = value
    }

    override fun `realmGet$link`(): String? = linkField

    override fun `realmSet$link`(value: String?) {
        linkField = value
    }
}

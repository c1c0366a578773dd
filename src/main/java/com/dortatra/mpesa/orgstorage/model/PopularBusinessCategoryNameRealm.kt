/*
 * Keeps one localized category name as a Realm row and converts it to and from
 * PopularBusinessesData.Category.Name. Each row gets a random UUID primary key, so the pair
 * (languageCode, value) is not unique: storing the same name twice gives two rows.
 * PopularBusinessCategoryRealm holds these objects in its name list.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.PopularBusinessesData
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.util.UUID

/**
 * Name of a popular business category in one language.
 */
open class PopularBusinessCategoryNameRealm(
    languageCode: String = "",
    value: String = "",
    uuid: String = UUID.randomUUID().toString()
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface {

    @RealmField("languageCode")
    @Required
    private var languageCodeField: String = ""

    @RealmField("value")
    @Required
    private var valueField: String = ""

    /**
     * uuid defaults to a random value per instance. Neither to nor from carries it, so it
     * identifies a row only within this storage.
     */
    @PrimaryKey
    @RealmField("uuid")
    @Required
    private var uuidField: String = ""

    init {
        // The context is injected first, so the setters below act through it on a proxy.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$languageCode`(languageCode)
        `realmSet$value`(value)
        `realmSet$uuid`(uuid)
    }

    var languageCode: String
        get() = `realmGet$languageCode`()
        set(value) {
            `realmSet$languageCode`(value)
        }

    var value: String
        get() = `realmGet$value`()
        set(value) {
            `realmSet$value`(value)
        }

    var uuid: String
        get() = `realmGet$uuid`()
        set(value) {
            `realmSet$uuid`(value)
        }

    override fun `realmGet$languageCode`(): String = languageCodeField

    override fun `realmSet$languageCode`(value: String) {
        languageCodeField = value
    }

    override fun `realmGet$value`(): String = valueField

    override fun `realmSet$value`(value: String) {
        valueField = value
    }

    override fun `realmGet$uuid`(): String = uuidField

    override fun `realmSet$uuid`(value: String) {
        uuidField = value
    }


    /**
     * languageCode and value are passed positionally, both Strings, so their order must match
     * Name's constructor; the uuid is dropped.
     */
    fun to(): PopularBusinessesData.Category.Name = PopularBusinessesData.Category.Name(languageCode, value)

    companion object {
        // Every call creates a new random uuid, so converting the same Name twice yields two
        // distinct keys.
        fun from(name: PopularBusinessesData.Category.Name): PopularBusinessCategoryNameRealm =
            PopularBusinessCategoryNameRealm(languageCode = name.languageCode, value = name.value)
    }
}

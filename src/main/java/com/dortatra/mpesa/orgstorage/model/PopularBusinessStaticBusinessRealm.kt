/*
 * Stores an always-offered business as a Realm row keyed by its type and converts it to and from
 * PopularBusinessesData.StaticBusiness. The type is held as a StaticBusinessType constant name:
 * from writes type.name, and to hands it to StaticBusinessType.from. Because type is the primary
 * key, there is at most one row per StaticBusinessType constant, and saving one again targets the
 * same row.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.StaticBusinessType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A business that is always offered (government payments...), keyed by its type.
 */
open class PopularBusinessStaticBusinessRealm(
    photoUrl: String? = null,
    shortCode: String = "",
    type: String = "",
    sortPosition: Int = 0
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface {

    @RealmField("photoUrl")
    private var photoUrlField: String? = null

    /**
     * shortCode is required and non-null; it defaults to an empty string.
     */
    @RealmField("shortCode")
    @Required
    private var shortCodeField: String = ""

    /**
     * This holds the constant name of a StaticBusinessType. The empty default is also a key, so
     * two objects left at default would share it.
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
        `realmSet$photoUrl`(photoUrl)
        `realmSet$shortCode`(shortCode)
        `realmSet$type`(type)
        `realmSet$sortPosition`(sortPosition)
    }

    var photoUrl: String?
        get() = `realmGet$photoUrl`()
        set(value) {
            `realmSet$photoUrl`(value)
        }

    var shortCode: String
        get() = `realmGet$shortCode`()
        set(value) {
            `realmSet$shortCode`(value)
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

    override fun `realmGet$photoUrl`(): String? = photoUrlField

    override fun `realmSet$photoUrl`(value: String?) {
        photoUrlField = value
    }

    override fun `realmGet$shortCode`(): String = shortCodeField

    override fun `realmSet$shortCode`(value: String) {
        shortCodeField = value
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
     * The type string is turned back into a StaticBusinessType by StaticBusinessType.from. The
     * other arguments are positional in the order shortCode, photoUrl, sortPosition.
     */
    fun to(): PopularBusinessesData.StaticBusiness = PopularBusinessesData.StaticBusiness(
        StaticBusinessType.from(type),
        shortCode,
        photoUrl,
        sortPosition
    )

    companion object {
        // type.name stores the constant's name, the same text that to later passes to
        // StaticBusinessType.from.
        fun from(staticBusiness: PopularBusinessesData.StaticBusiness): PopularBusinessStaticBusinessRealm =
            PopularBusinessStaticBusinessRealm(
                photoUrl = staticBusiness.photoUrl,
                shortCode = staticBusiness.shortCode,
                type = staticBusiness.type.name,
                sortPosition = staticBusiness.sortPosition
            )
    }
}

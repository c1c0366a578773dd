/*
 * Holds the extra details of one statement entry (an image in original and display form, the
 * display shape and a description) as a Realm row keyed by uniqueId. Each public property reads
 * and writes through a realmGet$/realmSet$ pair. On an unmanaged object that pair touches the
 * private backing fields, and a Realm proxy subclass overrides it to reach the database. The init
 * block pushes the constructor arguments through the same setters, after the fields have taken
 * their defaults.
 */
package com.dortatra.mpesa.shared

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Extra details of a statement entry (an image and a description).
 */
open class EnrichedTransactionDetailsRealm(
    uniqueId: String = "",
    assetOriginalUrl: String? = null,
    assetDisplayUrl: String? = null,
    assetDisplayShape: String? = null,
    description: String? = null
) : RealmObject(), com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface {

    @PrimaryKey
    @RealmField("uniqueId")
    @Required
    private var uniqueIdField: String = ""

    @RealmField("assetOriginalUrl")
    private var assetOriginalUrlField: String? = null

    @RealmField("assetDisplayUrl")
    private var assetDisplayUrlField: String? = null

    @RealmField("assetDisplayShape")
    private var assetDisplayShapeField: String? = null

    @RealmField("description")
    private var descriptionField: String? = null

    /**
     * Property initializers and init blocks run in source order, so the fields above get their
     * defaults first and are then overwritten here. Moving this block above the fields would let
     * the defaults wipe the constructor values.
     */
    init {
        // A proxy instance needs its object context before any of the realmSet$ calls below,
        // because its setters write through that context.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$uniqueId`(uniqueId)
        `realmSet$assetOriginalUrl`(assetOriginalUrl)
        `realmSet$assetDisplayUrl`(assetDisplayUrl)
        `realmSet$assetDisplayShape`(assetDisplayShape)
        `realmSet$description`(description)
    }

    var uniqueId: String
        get() = `realmGet$uniqueId`()
        set(value) {
            `realmSet$uniqueId`(value)
        }

    var assetOriginalUrl: String?
        get() = `realmGet$assetOriginalUrl`()
        set(value) {
            `realmSet$assetOriginalUrl`(value)
        }

    var assetDisplayUrl: String?
        get() = `realmGet$assetDisplayUrl`()
        set(value) {
            `realmSet$assetDisplayUrl`(value)
        }

    var assetDisplayShape: String?
        get() = `realmGet$assetDisplayShape`()
        set(value) {
            `realmSet$assetDisplayShape`(value)
        }

    var description: String?
        get() = `realmGet$description`()
        set(value) {
            `realmSet$description`(value)
        }

    override fun `realmGet$uniqueId`(): String = uniqueIdField

    override fun `realmSet$uniqueId`(value: String) {
        uniqueIdField = value
    }

    override fun `realmGet$assetOriginalUrl`(): String? = assetOriginalUrlField

    override fun `realmSet$assetOriginalUrl`(value: String?) {
        assetOriginalUrlField = value
    }

    override fun `realmGet$assetDisplayUrl`(): String? = assetDisplayUrlField

    override fun `realmSet$assetDisplayUrl`(value: String?) {
        assetDisplayUrlField = value
    }

    override fun `realmGet$assetDisplayShape`(): String? = assetDisplayShapeField

    override fun `realmSet$assetDisplayShape`(value: String?) {
        assetDisplayShapeField = value
    }

    override fun `realmGet$description`(): String? = descriptionField

    override fun `realmSet$description`(value: String?) {
        descriptionField = value
    }
}

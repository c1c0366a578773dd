/*
 * Stores one member of a payment group as a Realm row keyed by a uuid, holding a required phone
 * number and an optional display name and photo. The properties reach the private fields through
 * the realmGet$/realmSet$ pair, which a Realm proxy overrides. The init block writes the
 * constructor values through those setters.
 */
package com.dortatra.mpesa.shared

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.util.UUID

/**
 * A recipient of a payment group.
 */
open class PaymentGroupRecipientRealm(
    uuid: String = UUID.randomUUID().toString(),
    phoneNumber: String = "",
    displayName: String? = null,
    photo: String? = null
) : RealmObject(), com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface {

    /**
     * The constructor's default argument draws a fresh random UUID for each instance, so
     * recipients built without an explicit uuid each get their own key. To update an existing row,
     * pass its stored uuid instead.
     */
    @PrimaryKey
    @RealmField("uuid")
    @Required
    private var uuidField: String = ""

    @RealmField("phoneNumber")
    @Required
    private var phoneNumberField: String = ""

    @RealmField("displayName")
    private var displayNameField: String? = null

    @RealmField("photo")
    private var photoField: String? = null

    /**
     * The field defaults are set before this block runs, so the uuid passed in, random or given,
     * replaces the empty default. A proxy gets its object context first.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$uuid`(uuid)
        `realmSet$phoneNumber`(phoneNumber)
        `realmSet$displayName`(displayName)
        `realmSet$photo`(photo)
    }

    var uuid: String
        get() = `realmGet$uuid`()
        set(value) {
            `realmSet$uuid`(value)
        }

    var phoneNumber: String
        get() = `realmGet$phoneNumber`()
        set(value) {
            `realmSet$phoneNumber`(value)
        }

    var displayName: String?
        get() = `realmGet$displayName`()
        set(value) {
            `realmSet$displayName`(value)
        }

    var photo: String?
        get() = `realmGet$photo`()
        set(value) {
            `realmSet$photo`(value)
        }

    override fun `realmGet$uuid`(): String = uuidField

    override fun `realmSet$uuid`(value: String) {
        uuidField = value
    }

    override fun `realmGet$phoneNumber`(): String = phoneNumberField

    override fun `realmSet$phoneNumber`(value: String) {
        phoneNumberField = value
    }

    override fun `realmGet$displayName`(): String? = displayNameField

    override fun `realmSet$displayName`(value: String?) {
        displayNameField = value
    }

    override fun `realmGet$photo`(): String? = photoField

    override fun `realmSet$photo`(value: String?) {
        photoField = value
    }
}

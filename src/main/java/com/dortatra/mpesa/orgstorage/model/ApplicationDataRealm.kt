/*
 * Holds one installation-wide record as a Realm model whose public properties route every read and
 * write through realmGet$/realmSet$ accessor pairs over private backing fields. Construction runs
 * in three stages. First the backing fields take their declared defaults. Then the init block
 * injects the object context when the instance is a RealmObjectProxy. Finally every constructor
 * argument is written through the setters. Because the public properties have no storage of their
 * own, a subclass that overrides the accessors decides where each value is read from and written
 * to.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.RealmField
import io.realm.com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Data of the installation shared by every user of the device (push token, app version, accepted
 * terms, off-net activation). A single row (uuid 0) is kept.
 */
open class ApplicationDataRealm(
    fcmToken: String? = null,
    msisdn: String? = null,
    currentAppVersion: String? = null,
    termsConditionsAcceptedVersion: String? = null,
    imei: String? = null,
    isImeiAccepted: Boolean = false,
    offNetActivationDeviceId: String? = null,
    isNewUser: Boolean = true,
    uuid: Long = 0L
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface {

    @RealmField("uuid")
    private var uuidField: Long = 0L

    @RealmField("fcmToken")
    private var fcmTokenField: String? = null

    @RealmField("msisdn")
    private var msisdnField: String? = null

    @RealmField("currentAppVersion")
    private var currentAppVersionField: String? = null

    @RealmField("termsConditionsAcceptedVersion")
    private var termsConditionsAcceptedVersionField: String? = null

    @RealmField("imei")
    private var imeiField: String? = null

    @RealmField("isImeiAccepted")
    private var isImeiAcceptedField: Boolean = false

    @RealmField("offNetActivationDeviceId")
    private var offNetActivationDeviceIdField: String? = null

    /**
     * This false default is overwritten in init by the constructor's isNewUser, which defaults to
     * true, so ApplicationDataRealm() yields isNewUser == true; the field defaults only hold until
     * init runs.
     */
    @RealmField("isNewUser")
    private var isNewUserField: Boolean = false

    /**
     * Property initialisers and init blocks run in source order, so the backing fields above must
     * stay declared before this block; moved below it, their defaults would reset every
     * constructor argument.
     */
    init {
        // Injection comes before any setter so that, when this is a proxy, the overridden setters
        // below already run with its object context in place.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$fcmToken`(fcmToken)
        `realmSet$msisdn`(msisdn)
        `realmSet$currentAppVersion`(currentAppVersion)
        `realmSet$termsConditionsAcceptedVersion`(termsConditionsAcceptedVersion)
        `realmSet$imei`(imei)
        `realmSet$isImeiAccepted`(isImeiAccepted)
        `realmSet$offNetActivationDeviceId`(offNetActivationDeviceId)
        `realmSet$isNewUser`(isNewUser)
        // uuid is written last; on a plain instance the order of these setters has no effect,
        // since each touches a separate field.
        `realmSet$uuid`(uuid)
    }

    /**
     * None of the public properties below has a backing field: getter and setter delegate to the
     * accessor pair, which is the single path to the stored value.
     */
    var uuid: Long
        get() = `realmGet$uuid`()
        set(value) {
            `realmSet$uuid`(value)
        }

    var fcmToken: String?
        get() = `realmGet$fcmToken`()
        set(value) {
            `realmSet$fcmToken`(value)
        }

    var msisdn: String?
        get() = `realmGet$msisdn`()
        set(value) {
            `realmSet$msisdn`(value)
        }

    var currentAppVersion: String?
        get() = `realmGet$currentAppVersion`()
        set(value) {
            `realmSet$currentAppVersion`(value)
        }

    var termsConditionsAcceptedVersion: String?
        get() = `realmGet$termsConditionsAcceptedVersion`()
        set(value) {
            `realmSet$termsConditionsAcceptedVersion`(value)
        }

    var imei: String?
        get() = `realmGet$imei`()
        set(value) {
            `realmSet$imei`(value)
        }

    var isImeiAccepted: Boolean
        get() = `realmGet$isImeiAccepted`()
        set(value) {
            `realmSet$isImeiAccepted`(value)
        }

    var offNetActivationDeviceId: String?
        get() = `realmGet$offNetActivationDeviceId`()
        set(value) {
            `realmSet$offNetActivationDeviceId`(value)
        }

    var isNewUser: Boolean
        get() = `realmGet$isNewUser`()
        set(value) {
            `realmSet$isNewUser`(value)
        }

    /**
     * On a plain instance these accessors read and write the private fields directly; a proxy
     * subclass that overrides them takes over every property above, including the calls made from
     * init.
     */
    override fun `realmGet$uuid`(): Long = uuidField

    override fun `realmSet$uuid`(value: Long) {
        uuidField = value
    }

    override fun `realmGet$fcmToken`(): String? = fcmTokenField

    override fun `realmSet$fcmToken`(value: String?) {
        fcmTokenField = value
    }

    override fun `realmGet$msisdn`(): String? = msisdnField

    override fun `realmSet$msisdn`(value: String?) {
        msisdnField = value
    }

    override fun `realmGet$currentAppVersion`(): String? = currentAppVersionField

    override fun `realmSet$currentAppVersion`(value: String?) {
        currentAppVersionField = value
    }

    override fun `realmGet$termsConditionsAcceptedVersion`(): String? = termsConditionsAcceptedVersionField

    override fun `realmSet$termsConditionsAcceptedVersion`(value: String?) {
        termsConditionsAcceptedVersionField = value
    }

    override fun `realmGet$imei`(): String? = imeiField

    override fun `realmSet$imei`(value: String?) {
        imeiField = value
    }

    override fun `realmGet$isImeiAccepted`(): Boolean = isImeiAcceptedField

    override fun `realmSet$isImeiAccepted`(value: Boolean) {
        isImeiAcceptedField = value
    }

    override fun `realmGet$offNetActivationDeviceId`(): String? = offNetActivationDeviceIdField

    override fun `realmSet$offNetActivationDeviceId`(value: String?) {
        offNetActivationDeviceIdField = value
    }

    override fun `realmGet$isNewUser`(): Boolean = isNewUserField

    override fun `realmSet$isNewUser`(value: Boolean) {
        isNewUserField = value
    }
}

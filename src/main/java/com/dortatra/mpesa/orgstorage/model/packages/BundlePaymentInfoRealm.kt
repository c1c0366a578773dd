/*
 * Holds one way to pay for a bundle as a Realm model: the bundle id, amount, name, optional offer
 * text and payment type, all kept as strings. The constructor fills the private backing fields
 * through the realmSet$ methods. The public properties read and write through realmGet$/realmSet$.
 * When Realm builds a managed proxy subclass that overrides those methods, the same properties
 * reach the database instead of the fields.
 */
package com.dortatra.mpesa.orgstorage.model.packages

import guard.RuntimeStandIn
import io.realm.RealmObject
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A payment option of a bundle.
 */
open class BundlePaymentInfoRealm(
    bundleId: String = "",
    amount: String = "",
    name: String = "",
    offerDescription: String? = null,
    paymentType: String = ""
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface {

    @RealmField("bundleId")
    @Required
    private var bundleIdField: String = ""

    /**
     * amount is stored as text, so no numeric check or rounding happens here; "100" and "100.00"
     * are different values.
     */
    @RealmField("amount")
    @Required
    private var amountField: String = ""

    @RealmField("name")
    @Required
    private var nameField: String = ""

    @RealmField("offerDescription")
    private var offerDescriptionField: String? = null

    @RealmField("paymentType")
    @Required
    private var paymentTypeField: String = ""

    /**
     * Runs after the field initialisers above, so the fields first hold their defaults and then
     * the constructor values; for a proxy the object context is injected first, so the realmSet$
     * calls below go through a proxy that is ready for them.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$bundleId`(bundleId)
        `realmSet$amount`(amount)
        `realmSet$name`(name)
        `realmSet$offerDescription`(offerDescription)
        `realmSet$paymentType`(paymentType)
    }

    var bundleId: String
        get() = `realmGet$bundleId`()
        set(value) {
            `realmSet$bundleId`(value)
        }

    var amount: String
        get() = `realmGet$amount`()
        set(value) {
            `realmSet$amount`(value)
        }

    var name: String
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var offerDescription: String?
        get() = `realmGet$offerDescription`()
        set(value) {
            `realmSet$offerDescription`(value)
        }

    var paymentType: String
        get() = `realmGet$paymentType`()
        set(value) {
            `realmSet$paymentType`(value)
        }

    override fun `realmGet$bundleId`(): String = bundleIdField

    override fun `realmSet$bundleId`(value: String) {
        bundleIdField = value
    }

    override fun `realmGet$amount`(): String = amountField

    override fun `realmSet$amount`(value: String) {
        amountField = value
    }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$offerDescription`(): String? = offerDescriptionField

    override fun `realmSet$offerDescription`(value: String?) {
        offerDescriptionField = value
    }

    override fun `realmGet$paymentType`(): String = paymentTypeField

    override fun `realmSet$paymentType`(value: String) {
        paymentTypeField = value
    }

    companion object {
        /**
         * Static anchor of the protection: DynamicLinkInfo passes it a code and a salt and gets back
         * the state table it checks. Its body is hidden code of the obfuscation runtime and is not in
         * the source, so the check stops here.
         */
        @JvmStatic
        fun valueOf(code: Int, salt: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("BundlePaymentInfoRealm.valueOf", code, salt)
    }
}

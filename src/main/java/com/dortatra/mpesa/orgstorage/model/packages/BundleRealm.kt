/*
 * Describes one sellable bundle as a Realm model: id, texts, icon, display order, renewal flag,
 * category type, lists of profiles and charge types, a link to its validity and a list of its
 * payment options. Every public property reads and writes through a realmGet$/realmSet$ pair. That
 * pair touches the private field on an unmanaged object, and a Realm-generated proxy subclass
 * overrides it for a managed one. The constructor pushes every argument through those setters in
 * its init block, so construction and later assignment take the same path.
 */
package com.dortatra.mpesa.orgstorage.model.packages

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A data or voice bundle the organisation can sell.
 */
open class BundleRealm(
    id: String = "",
    description: String? = null,
    iconUrl: String? = null,
    validity: BundleValidityRealm? = null,
    bundlePaymentInfo: RealmList<BundlePaymentInfoRealm> = RealmList(),
    order: Int = 0,
    type: String? = null,
    renewable: Boolean = false,
    categoryType: String = "",
    profiles: RealmList<String> = RealmList(),
    chargeTypes: RealmList<String> = RealmList()
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {

    @PrimaryKey
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("description")
    private var descriptionField: String? = null

    @RealmField("iconUrl")
    private var iconUrlField: String? = null

    /**
     * A link to a separate BundleValidityRealm object rather than embedded values; null means no
     * validity is stored for the bundle.
     */
    @RealmField("validity")
    private var validityField: BundleValidityRealm? = null

    /**
     * A to-many link: the payment options live in their own table and this list holds references
     * to them, in the order they were added.
     */
    @RealmField("bundlePaymentInfo")
    private var bundlePaymentInfoField: RealmList<BundlePaymentInfoRealm> = RealmList()

    /**
     * order is a plain Int column with default 0, so bundles built without it all share the same
     * rank and a sort on order alone leaves their relative order undecided.
     */
    @RealmField("order")
    private var orderField: Int = 0

    /**
     * The column is named bundleType while the constructor parameter is called type; the init
     * block passes type to realmSet$bundleType, so both refer to this one field.
     */
    @RealmField("bundleType")
    private var bundleTypeField: String? = null

    @RealmField("renewable")
    private var renewableField: Boolean = false

    @RealmField("categoryType")
    @Required
    private var categoryTypeField: String = ""

    /**
     * profiles and chargeTypes are lists of primitive strings, stored by value in the row rather
     * than as links to other objects.
     */
    @RealmField("profiles")
    private var profilesField: RealmList<String> = RealmList()

    @RealmField("chargeTypes")
    private var chargeTypesField: RealmList<String> = RealmList()

    /**
     * Field initialisers run first and this block then overwrites every field through its setter,
     * so the constructor values win; a proxy gets its object context injected before any setter
     * runs.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$description`(description)
        `realmSet$iconUrl`(iconUrl)
        `realmSet$validity`(validity)
        // On an unmanaged object the list passed in is kept by reference, not copied; each default
        // argument builds a new empty RealmList per call, so instances never share a default list.
        `realmSet$bundlePaymentInfo`(bundlePaymentInfo)
        `realmSet$order`(order)
        `realmSet$bundleType`(type)
        `realmSet$renewable`(renewable)
        `realmSet$categoryType`(categoryType)
        `realmSet$profiles`(profiles)
        `realmSet$chargeTypes`(chargeTypes)
    }

    /**
     * These public properties have no backing field of their own; they only forward to the
     * realmGet$/realmSet$ pair below.
     */
    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var description: String?
        get() = `realmGet$description`()
        set(value) {
            `realmSet$description`(value)
        }

    var iconUrl: String?
        get() = `realmGet$iconUrl`()
        set(value) {
            `realmSet$iconUrl`(value)
        }

    var validity: BundleValidityRealm?
        get() = `realmGet$validity`()
        set(value) {
            `realmSet$validity`(value)
        }

    var bundlePaymentInfo: RealmList<BundlePaymentInfoRealm>
        get() = `realmGet$bundlePaymentInfo`()
        set(value) {
            `realmSet$bundlePaymentInfo`(value)
        }

    var order: Int
        get() = `realmGet$order`()
        set(value) {
            `realmSet$order`(value)
        }

    var bundleType: String?
        get() = `realmGet$bundleType`()
        set(value) {
            `realmSet$bundleType`(value)
        }

    var renewable: Boolean
        get() = `realmGet$renewable`()
        set(value) {
            `realmSet$renewable`(value)
        }

    var categoryType: String
        get() = `realmGet$categoryType`()
        set(value) {
            `realmSet$categoryType`(value)
        }

    var profiles: RealmList<String>
        get() = `realmGet$profiles`()
        set(value) {
            `realmSet$profiles`(value)
        }

    var chargeTypes: RealmList<String>
        get() = `realmGet$chargeTypes`()
        set(value) {
            `realmSet$chargeTypes`(value)
        }

    /**
     * The accessors do no checking: any value the type allows is stored as given, and a managed
     * proxy overrides them, so logic added here would not run for stored bundles.
     */
    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$description`(): String? = descriptionField

    override fun `realmSet$description`(value: String?) {
        descriptionField = value
    }

    override fun `realmGet$iconUrl`(): String? = iconUrlField

    override fun `realmSet$iconUrl`(value: String?) {
        iconUrlField = value
    }

    override fun `realmGet$validity`(): BundleValidityRealm? = validityField

    override fun `realmSet$validity`(value: BundleValidityRealm?) {
        validityField = value
    }

    override fun `realmGet$bundlePaymentInfo`(): RealmList<BundlePaymentInfoRealm> = bundlePaymentInfoField

    override fun `realmSet$bundlePaymentInfo`(value: RealmList<BundlePaymentInfoRealm>) {
        bundlePaymentInfoField = value
    }

    override fun `realmGet$order`(): Int = orderField

    override fun `realmSet$order`(value: Int) {
        orderField = value
    }

    override fun `realmGet$bundleType`(): String? = bundleTypeField

    override fun `realmSet$bundleType`(value: String?) {
        bundleTypeField = value
    }

    override fun `realmGet$renewable`(): Boolean = renewableField

    override fun `realmSet$renewable`(value: Boolean) {
        renewableField = value
    }

    override fun `realmGet$categoryType`(): String = categoryTypeField

    override fun `realmSet$categoryType`(value: String) {
        categoryTypeField = value
    }

    override fun `realmGet$profiles`(): RealmList<String> = profilesField

    override fun `realmSet$profiles`(value: RealmList<String>) {
        profilesField = value
    }

    override fun `realmGet$chargeTypes`(): RealmList<String> = chargeTypesField

    override fun `realmSet$chargeTypes`(value: RealmList<String>) {
        chargeTypesField = value
    }
}

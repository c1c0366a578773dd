/*
 * Holds one statement entry in Realm: plain columns for the amounts, parties and texts, a list
 * link to its parcels, and single links to sale info, enriched details, receiver and sender. The
 * class does not derive its primary key; callers build it with createCompoundKey from the id and
 * account type and pass it in. That way the same transaction id seen under two account types lands
 * in two rows. Every property and the constructor go through the realmGet$ and realmSet$ pairs,
 * which Realm's managed proxy overrides to reach the database.
 */
package com.dortatra.mpesa.shared

import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A statement entry of the organisation, keyed by transaction id and account.
 */
open class TransactionsRealm(
    compoundKey: String = "",
    id: String = "",
    reasonType: String = "",
    transType: String = "",
    category: String = "",
    senderName: String? = null,
    parcelSumValue: Double = 0.0,
    senderPhoneNumber: String = "",
    value: Double = 0.0,
    currency: String = "",
    details: String = "",
    endTime: Long = 0L,
    parcels: RealmList<TransactionsParcelRealm> = RealmList(),
    reversible: Boolean = false,
    recordSaleInfo: RecordSaleInfoRealm? = null,
    commissionValue: Double? = null,
    feeValue: Double? = null,
    feeReversedValue: Double? = null,
    enrichedDetails: EnrichedTransactionDetailsRealm? = null,
    isCredit: Boolean = false,
    receiver: ReceiverDetailsRealm? = null,
    sender: SenderDetailsRealm? = null,
    accountRef: String = "",
    accountType: String = ""
) : RealmObject(), com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {

    /**
     * The empty-string default is a valid key too, so two objects left at the default collide when
     * both are saved; callers set it from createCompoundKey before saving.
     */
    @PrimaryKey
    @RealmField("compoundKey")
    @Required
    private var compoundKeyField: String = ""

    /**
     * The transaction id alone; it repeats across account types, so a query on it may return
     * several rows while the compound key picks exactly one.
     */
    @RealmField("id")
    @Required
    private var idField: String = ""

    @RealmField("reasonType")
    @Required
    private var reasonTypeField: String = ""

    @RealmField("transType")
    @Required
    private var transTypeField: String = ""

    @RealmField("category")
    @Required
    private var categoryField: String = ""

    @RealmField("senderName")
    private var senderNameField: String? = null

    @RealmField("parcelSumValue")
    private var parcelSumValueField: Double = 0.0

    @RealmField("senderPhoneNumber")
    @Required
    private var senderPhoneNumberField: String = ""

    /**
     * Primitive Double column: never null, and 0.0 when the constructor got no value.
     */
    @RealmField("value")
    private var valueField: Double = 0.0

    @RealmField("currency")
    @Required
    private var currencyField: String = ""

    @RealmField("details")
    @Required
    private var detailsField: String = ""

    /**
     * Primitive Long: an entry built without an end time stores 0 rather than null, so code that
     * must tell a missing time apart has to check for 0.
     */
    @RealmField("endTime")
    private var endTimeField: Long = 0L

    /**
     * A to-many link to other Realm objects. The default gives each unmanaged instance its own
     * empty list, and copying the entry into Realm copies the listed parcels with it.
     */
    @RealmField("parcels")
    private var parcelsField: RealmList<TransactionsParcelRealm> = RealmList()

    /**
     * Primitive, so false both when the entry is not reversible and when no value was given.
     */
    @RealmField("reversible")
    private var reversibleField: Boolean = false

    /**
     * This and the other single links below (enrichedDetails, receiver, sender) hold null when the
     * entry has no such object, so reading them needs a null check.
     */
    @RealmField("recordSaleInfo")
    private var recordSaleInfoField: RecordSaleInfoRealm? = null

    @RealmField("commissionValue")
    private var commissionValueField: Double? = null

    @RealmField("feeValue")
    private var feeValueField: Double? = null

    @RealmField("feeReversedValue")
    private var feeReversedValueField: Double? = null

    @RealmField("enrichedDetails")
    private var enrichedDetailsField: EnrichedTransactionDetailsRealm? = null

    /**
     * Primitive flag, so an entry built without it reads as not a credit.
     */
    @RealmField("isCredit")
    private var isCreditField: Boolean = false

    @RealmField("receiver")
    private var receiverField: ReceiverDetailsRealm? = null

    @RealmField("sender")
    private var senderField: SenderDetailsRealm? = null

    @RealmField("accountRef")
    @Required
    private var accountRefField: String = ""

    /**
     * Together with id, this is the input to createCompoundKey. Setting either one later does not
     * update compoundKey, and Realm rejects a change to a managed object's primary key, so both
     * must be final before the entry is first saved.
     */
    @RealmField("accountType")
    @Required
    private var accountTypeField: String = ""

    /**
     * The context injection has to come first: once a managed proxy overrides the setters below,
     * they write to the row and need that context.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$compoundKey`(compoundKey)
        `realmSet$id`(id)
        `realmSet$reasonType`(reasonType)
        `realmSet$transType`(transType)
        `realmSet$category`(category)
        `realmSet$senderName`(senderName)
        `realmSet$parcelSumValue`(parcelSumValue)
        `realmSet$senderPhoneNumber`(senderPhoneNumber)
        `realmSet$value`(value)
        `realmSet$currency`(currency)
        `realmSet$details`(details)
        `realmSet$endTime`(endTime)
        // In an unmanaged instance this keeps the caller's own list object, so later changes to
        // that list show up in the entry.
        `realmSet$parcels`(parcels)
        `realmSet$reversible`(reversible)
        `realmSet$recordSaleInfo`(recordSaleInfo)
        `realmSet$commissionValue`(commissionValue)
        `realmSet$feeValue`(feeValue)
        `realmSet$feeReversedValue`(feeReversedValue)
        `realmSet$enrichedDetails`(enrichedDetails)
        `realmSet$isCredit`(isCredit)
        `realmSet$receiver`(receiver)
        `realmSet$sender`(sender)
        `realmSet$accountRef`(accountRef)
        `realmSet$accountType`(accountType)
    }

    /**
     * Every public property wraps its realmGet$/realmSet$ pair rather than the field itself, so
     * the same property works on managed and unmanaged objects.
     */
    var compoundKey: String
        get() = `realmGet$compoundKey`()
        set(value) {
            `realmSet$compoundKey`(value)
        }

    var id: String
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    var reasonType: String
        get() = `realmGet$reasonType`()
        set(value) {
            `realmSet$reasonType`(value)
        }

    var transType: String
        get() = `realmGet$transType`()
        set(value) {
            `realmSet$transType`(value)
        }

    var category: String
        get() = `realmGet$category`()
        set(value) {
            `realmSet$category`(value)
        }

    var senderName: String?
        get() = `realmGet$senderName`()
        set(value) {
            `realmSet$senderName`(value)
        }

    var parcelSumValue: Double
        get() = `realmGet$parcelSumValue`()
        set(value) {
            `realmSet$parcelSumValue`(value)
        }

    var senderPhoneNumber: String
        get() = `realmGet$senderPhoneNumber`()
        set(value) {
            `realmSet$senderPhoneNumber`(value)
        }

    var value: Double
        get() = `realmGet$value`()
        set(value) {
            `realmSet$value`(value)
        }

    var currency: String
        get() = `realmGet$currency`()
        set(value) {
            `realmSet$currency`(value)
        }

    var details: String
        get() = `realmGet$details`()
        set(value) {
            `realmSet$details`(value)
        }

    var endTime: Long
        get() = `realmGet$endTime`()
        set(value) {
            `realmSet$endTime`(value)
        }

    /**
     * The getter returns the very list the entry holds, so adding to it changes the entry itself;
     * on a managed object that needs an open write transaction.
     */
    var parcels: RealmList<TransactionsParcelRealm>
        get() = `realmGet$parcels`()
        set(value) {
            `realmSet$parcels`(value)
        }

    var reversible: Boolean
        get() = `realmGet$reversible`()
        set(value) {
            `realmSet$reversible`(value)
        }

    var recordSaleInfo: RecordSaleInfoRealm?
        get() = `realmGet$recordSaleInfo`()
        set(value) {
            `realmSet$recordSaleInfo`(value)
        }

    var commissionValue: Double?
        get() = `realmGet$commissionValue`()
        set(value) {
            `realmSet$commissionValue`(value)
        }

    var feeValue: Double?
        get() = `realmGet$feeValue`()
        set(value) {
            `realmSet$feeValue`(value)
        }

    var feeReversedValue: Double?
        get() = `realmGet$feeReversedValue`()
        set(value) {
            `realmSet$feeReversedValue`(value)
        }

    var enrichedDetails: EnrichedTransactionDetailsRealm?
        get() = `realmGet$enrichedDetails`()
        set(value) {
            `realmSet$enrichedDetails`(value)
        }

    var isCredit: Boolean
        get() = `realmGet$isCredit`()
        set(value) {
            `realmSet$isCredit`(value)
        }

    var receiver: ReceiverDetailsRealm?
        get() = `realmGet$receiver`()
        set(value) {
            `realmSet$receiver`(value)
        }

    var sender: SenderDetailsRealm?
        get() = `realmGet$sender`()
        set(value) {
            `realmSet$sender`(value)
        }

    var accountRef: String
        get() = `realmGet$accountRef`()
        set(value) {
            `realmSet$accountRef`(value)
        }

    var accountType: String
        get() = `realmGet$accountType`()
        set(value) {
            `realmSet$accountType`(value)
        }

    /**
     * These overrides are the unmanaged behaviour and only read and write the private fields; a
     * managed proxy replaces each of them with database access.
     */
    override fun `realmGet$compoundKey`(): String = compoundKeyField

    override fun `realmSet$compoundKey`(value: String) {
        compoundKeyField = value
    }

    override fun `realmGet$id`(): String = idField

    override fun `realmSet$id`(value: String) {
        idField = value
    }

    override fun `realmGet$reasonType`(): String = reasonTypeField

    override fun `realmSet$reasonType`(value: String) {
        reasonTypeField = value
    }

    override fun `realmGet$transType`(): String = transTypeField

    override fun `realmSet$transType`(value: String) {
        transTypeField = value
    }

    override fun `realmGet$category`(): String = categoryField

    override fun `realmSet$category`(value: String) {
        categoryField = value
    }

    override fun `realmGet$senderName`(): String? = senderNameField

    override fun `realmSet$senderName`(value: String?) {
        senderNameField = value
    }

    override fun `realmGet$parcelSumValue`(): Double = parcelSumValueField

    override fun `realmSet$parcelSumValue`(value: Double) {
        parcelSumValueField = value
    }

    override fun `realmGet$senderPhoneNumber`(): String = senderPhoneNumberField

    override fun `realmSet$senderPhoneNumber`(value: String) {
        senderPhoneNumberField = value
    }

    override fun `realmGet$value`(): Double = valueField

    override fun `realmSet$value`(value: Double) {
        valueField = value
    }

    override fun `realmGet$currency`(): String = currencyField

    override fun `realmSet$currency`(value: String) {
        currencyField = value
    }

    override fun `realmGet$details`(): String = detailsField

    override fun `realmSet$details`(value: String) {
        detailsField = value
    }

    override fun `realmGet$endTime`(): Long = endTimeField

    override fun `realmSet$endTime`(value: Long) {
        endTimeField = value
    }

    override fun `realmGet$parcels`(): RealmList<TransactionsParcelRealm> = parcelsField

    override fun `realmSet$parcels`(value: RealmList<TransactionsParcelRealm>) {
        parcelsField = value
    }

    override fun `realmGet$reversible`(): Boolean = reversibleField

    override fun `realmSet$reversible`(value: Boolean) {
        reversibleField = value
    }

    override fun `realmGet$recordSaleInfo`(): RecordSaleInfoRealm? = recordSaleInfoField

    override fun `realmSet$recordSaleInfo`(value: RecordSaleInfoRealm?) {
        recordSaleInfoField = value
    }

    override fun `realmGet$commissionValue`(): Double? = commissionValueField

    override fun `realmSet$commissionValue`(value: Double?) {
        commissionValueField = value
    }

    override fun `realmGet$feeValue`(): Double? = feeValueField

    override fun `realmSet$feeValue`(value: Double?) {
        feeValueField = value
    }

    override fun `realmGet$feeReversedValue`(): Double? = feeReversedValueField

    override fun `realmSet$feeReversedValue`(value: Double?) {
        feeReversedValueField = value
    }

    override fun `realmGet$enrichedDetails`(): EnrichedTransactionDetailsRealm? = enrichedDetailsField

    override fun `realmSet$enrichedDetails`(value: EnrichedTransactionDetailsRealm?) {
        enrichedDetailsField = value
    }

    override fun `realmGet$isCredit`(): Boolean = isCreditField

    override fun `realmSet$isCredit`(value: Boolean) {
        isCreditField = value
    }

    override fun `realmGet$receiver`(): ReceiverDetailsRealm? = receiverField

    override fun `realmSet$receiver`(value: ReceiverDetailsRealm?) {
        receiverField = value
    }

    override fun `realmGet$sender`(): SenderDetailsRealm? = senderField

    override fun `realmSet$sender`(value: SenderDetailsRealm?) {
        senderField = value
    }

    override fun `realmGet$accountRef`(): String = accountRefField

    override fun `realmSet$accountRef`(value: String) {
        accountRefField = value
    }

    override fun `realmGet$accountType`(): String = accountTypeField

    override fun `realmSet$accountType`(value: String) {
        accountTypeField = value
    }


    companion object {
        /**
         * Joins the two parts with a bar: id "ABC123" with account type "WORKING" gives
         * "ABC123|WORKING", while the same id under "SAVINGS" gives a different key.
         */
        fun createCompoundKey(id: String, accountType: String): String = "$id|$accountType"
    }
}

/*
 * Stores one often-used recipient as a Realm row whose primary key is a compound string built from
 * a number, a secondary number and an operation type. The same number can therefore have a
 * separate row for each operation type. from builds a row from a Recipient and stamps the current
 * time, and convertToCommon turns a row back into a Recipient. Extra fields travel as a RealmList
 * of MapRealm key/value rows. As in the other Realm models here, every property goes through
 * realmGet$/realmSet$, and init replays the constructor arguments through those setters after the
 * field defaults are set.
 */
package com.dortatra.mpesa.shared

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.orgstorage.model.MapRealm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A recipient the operator often sends to, with how often and when it was last used. Keyed like
 * [FavoriteRealm] by number, secondary number and transaction type.
 */
open class FrequentRealm(
    compoundKey: String = "",
    name: String? = null,
    number: String = "",
    secondaryNumber: String? = null,
    photo: String? = null,
    operationType: Int = 0,
    countryCode: String = "",
    lastInteraction: Long = 0L,
    interactionCount: Int = 0,
    additionalFields: RealmList<MapRealm> = RealmList()
) : RealmObject(), com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {

    @RealmField("name")
    private var nameField: String? = null

    @RealmField("number")
    @Required
    private var numberField: String = ""

    @RealmField("secondaryNumber")
    private var secondaryNumberField: String? = null

    /**
     * Rows built through from get this value from getCompoundKey in the companion, which delegates
     * to FavoriteRealm. Frequents and favourites therefore share one key format, and an
     * insert-or-update of a row with an equal key replaces the stored one.
     */
    @PrimaryKey
    @RealmField("compoundKey")
    @Required
    private var compoundKeyField: String = ""

    @RealmField("countryCode")
    @Required
    private var countryCodeField: String = ""

    @RealmField("photo")
    private var photoField: String? = null

    @RealmField("lastInteraction")
    private var lastInteractionField: Long = 0L

    @RealmField("interactionCount")
    private var interactionCountField: Int = 0

    @RealmField("operationType")
    private var operationTypeField: Int = 0

    /**
     * Holds the recipient's extra key/value pairs. from builds this list from a map, and
     * convertToCommon folds it back into one.
     */
    @RealmField("additionalFields")
    private var additionalFieldsField: RealmList<MapRealm> = RealmList()

    /**
     * The fields are already initialized when this runs, so the constructor values written through
     * the setters are what stays. A proxy first receives its object context so that its setters
     * can write.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$compoundKey`(compoundKey)
        `realmSet$name`(name)
        `realmSet$number`(number)
        `realmSet$secondaryNumber`(secondaryNumber)
        `realmSet$photo`(photo)
        `realmSet$operationType`(operationType)
        `realmSet$countryCode`(countryCode)
        `realmSet$lastInteraction`(lastInteraction)
        `realmSet$interactionCount`(interactionCount)
        `realmSet$additionalFields`(additionalFields)
    }

    var name: String?
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var number: String
        get() = `realmGet$number`()
        set(value) {
            `realmSet$number`(value)
        }

    var secondaryNumber: String?
        get() = `realmGet$secondaryNumber`()
        set(value) {
            `realmSet$secondaryNumber`(value)
        }

    var compoundKey: String
        get() = `realmGet$compoundKey`()
        set(value) {
            `realmSet$compoundKey`(value)
        }

    var countryCode: String
        get() = `realmGet$countryCode`()
        set(value) {
            `realmSet$countryCode`(value)
        }

    var photo: String?
        get() = `realmGet$photo`()
        set(value) {
            `realmSet$photo`(value)
        }

    var lastInteraction: Long
        get() = `realmGet$lastInteraction`()
        set(value) {
            `realmSet$lastInteraction`(value)
        }

    var interactionCount: Int
        get() = `realmGet$interactionCount`()
        set(value) {
            `realmSet$interactionCount`(value)
        }

    var operationType: Int
        get() = `realmGet$operationType`()
        set(value) {
            `realmSet$operationType`(value)
        }

    var additionalFields: RealmList<MapRealm>
        get() = `realmGet$additionalFields`()
        set(value) {
            `realmSet$additionalFields`(value)
        }

    override fun `realmGet$name`(): String? = nameField

    override fun `realmSet$name`(value: String?) {
        nameField = value
    }

    override fun `realmGet$number`(): String = numberField

    override fun `realmSet$number`(value: String) {
        numberField = value
    }

    override fun `realmGet$secondaryNumber`(): String? = secondaryNumberField

    override fun `realmSet$secondaryNumber`(value: String?) {
        secondaryNumberField = value
    }

    override fun `realmGet$compoundKey`(): String = compoundKeyField

    override fun `realmSet$compoundKey`(value: String) {
        compoundKeyField = value
    }

    override fun `realmGet$countryCode`(): String = countryCodeField

    override fun `realmSet$countryCode`(value: String) {
        countryCodeField = value
    }

    override fun `realmGet$photo`(): String? = photoField

    override fun `realmSet$photo`(value: String?) {
        photoField = value
    }

    override fun `realmGet$lastInteraction`(): Long = lastInteractionField

    override fun `realmSet$lastInteraction`(value: Long) {
        lastInteractionField = value
    }

    override fun `realmGet$interactionCount`(): Int = interactionCountField

    override fun `realmSet$interactionCount`(value: Int) {
        interactionCountField = value
    }

    override fun `realmGet$operationType`(): Int = operationTypeField

    override fun `realmSet$operationType`(value: Int) {
        operationTypeField = value
    }

    override fun `realmGet$additionalFields`(): RealmList<MapRealm> = additionalFieldsField

    override fun `realmSet$additionalFields`(value: RealmList<MapRealm>) {
        additionalFieldsField = value
    }


    /**
     * compoundKey, lastInteraction and interactionCount are not carried into the Recipient, and
     * operationType becomes transactionType. associate keeps the last pair for a repeated key, and
     * a null value becomes an empty string. So entries (a, 1) and (a, null) give the map {a=""}.
     */
    fun convertToCommon(): Recipient = Recipient(
        name = name,
        number = number,
        secondaryNumber = secondaryNumber,
        photo = photo,
        countryCode = countryCode,
        transactionType = operationType,
        additionalFields = additionalFields.associate { it.key to (it.value ?: "") }
    )

    companion object {
        // The key is built from formattedNumber, while the stored number is the separate number
        // argument, so the two can differ. lastInteraction is stamped with the current time and
        // interactionCount stays at its default of 0. A null additionalFields map yields an empty
        // list.
        fun from(recipient: Recipient, formattedNumber: String, number: String, type: Int): FrequentRealm = FrequentRealm(
            compoundKey = getCompoundKey(formattedNumber, recipient.secondaryNumber, type),
            name = recipient.name,
            number = number,
            secondaryNumber = recipient.secondaryNumber,
            photo = recipient.photo,
            operationType = type,
            countryCode = recipient.countryCode,
            lastInteraction = System.currentTimeMillis(),
            additionalFields = recipient.additionalFields.orEmpty().mapTo(RealmList()) { MapRealm(it.key, it.value) }
        )

        /** Frequents are keyed like favourites. */
        fun getCompoundKey(number: String, secondaryNumber: String? = null, operationType: Int): String =
            FavoriteRealm.getCompoundKey(number, secondaryNumber, operationType)
    }
}
